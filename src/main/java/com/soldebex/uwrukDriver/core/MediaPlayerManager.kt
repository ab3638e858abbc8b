/*
 * Plays one raw sound resource at a time. Each play call stops and releases any current player
 * before creating a new one from the application context, and stop releases it. Looping is on
 * unless isLoop is false. getInstance returns a shared instance that it creates lazily.
 */
package com.soldebex.uwrukDriver.core

import android.content.Context
import android.media.MediaPlayer

class MediaPlayerManager {
    private var mediaPlayer: MediaPlayer? = null

    fun play(context: Context, resId: Int) {
        play(context, resId, null, null)
    }

    fun play(
        context: Context,
        resId: Int,
        onCompletionListener: MediaPlayer.OnCompletionListener?,
        onErrorListener: MediaPlayer.OnErrorListener?,
        isLoop: Boolean = true
    ) {
        // Stop and release previous instance
        mediaPlayer?.apply {
            if (isPlaying) stop()
            release()
        }
        mediaPlayer = null

        // Using the application context keeps the player from holding an activity.
        mediaPlayer = MediaPlayer.create(context.applicationContext, resId).apply {
            isLooping = isLoop
            setOnCompletionListener(onCompletionListener)
            setOnErrorListener(onErrorListener)
            start()
        }
    }

    fun stop() {
        mediaPlayer?.apply {
            if (isPlaying) stop()
            release()
        }
        mediaPlayer = null
    }

    companion object {
        private var instance: MediaPlayerManager? = null
        fun getInstance(): MediaPlayerManager {
            if (instance == null) instance = MediaPlayerManager()
            return instance!!
        }
    }
}
