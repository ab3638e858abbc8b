/*
 * Turns incoming push messages into system notifications and relays their data inside the app. The
 * payload keys decide which screen a tap opens: a new trip, a chat room, or the notifications
 * list. For new-trip messages it stores a pending trip id and arms two ways to clear it: a 30
 * second timer and a Firestore listener on the driver document. Both share the timer and listener
 * fields, so whichever fires first tears both down. The in-app broadcast always goes out just
 * before the notification is posted.
 */
package com.soldebex.uwrukDriver.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.net.Uri
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.MediaPlayerManager
import com.soldebex.uwrukDriver.core.PrefsHelper
import com.soldebex.uwrukDriver.featuremain.data.remote.FirebaseDriverService
import com.soldebex.uwrukDriver.featuremain.domain.models.FirebaseDriver
import com.soldebex.uwrukDriver.featuremain.presentation.MainActivity
import java.util.Random
import java.util.Timer
import java.util.TimerTask

class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private const val CHANNEL_ID = "my_channel"
        private const val TAG = "MyFirebaseMessagingServ"

        private const val KEY_DRIVER = "driver"
        private const val KEY_TRIP_ID = "trip_id"
        private const val KEY_NEW_TRIP = "new_trip"
        private const val NEW_TRIP_VALUE = "1"
        private const val KEY_SENDER = "sender_id"
        private const val KEY_TITLE = "title"
        private const val KEY_BODY = "body"
        private const val KEY_IMAGE = "image"
        private const val USER_ID = "user_id"
        private const val USERNAME = "username"
        private const val REMOTE_MSG = "remote_msg"
    }

    /**
     * Firestore listener for cancellation of the current pending trip. It is replaced on each
     * new-trip message and removed once the trip is cleared.
     */
    private var driverChangesListener: ListenerRegistration? = null

    /**
     * Non-null while a pending-trip countdown runs; a second new-trip message during that time
     * does not restart it.
     */
    private var timer: Timer? = null

    /**
     * Stores the new token and sets the update flag to true; nothing is sent to the server here.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("FcmTag", "onNewToken")
        PrefsHelper.shouldUpdateFCMToken(true)
        PrefsHelper.setFCMToken(token)
    }

    /**
     * Only the data map is used. When notifications are disabled in preferences the message is
     * dropped, with no notification and no broadcast.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        if (PrefsHelper.isNotificationsEnabled()) {
            showNotification(remoteMessage.data)
        }
    }

    private fun showNotification(remoteMessage: Map<String, String>) {
        val sound =
            Uri.parse("android.resource://" + applicationContext.packageName + "/" + R.raw.notification)
        var intent: PendingIntent?

        Log.d(TAG, "showNotification: $remoteMessage")

        // The trip branch needs all three keys and new_trip exactly "1", and trip_id must parse as
        // an Int or toInt throws before anything is shown. Otherwise a sender_id opens the chat
        // room, using title as the username or the customer string when title is absent. Anything
        // else opens the notifications list.
        if (remoteMessage.containsKey(KEY_DRIVER) && remoteMessage.containsKey(KEY_TRIP_ID) && remoteMessage.containsKey(
                KEY_NEW_TRIP
            ) && remoteMessage[KEY_NEW_TRIP].toString() == NEW_TRIP_VALUE
        ) {
            // The pending id is saved as soon as the message arrives, so it is set even if the
            // driver never taps the notification.
            PrefsHelper.setPendingTripId(remoteMessage[KEY_TRIP_ID].toString().toInt())
            // New Trip Notification
            intent = NavDeepLinkBuilder(this).setGraph(R.navigation.main_nav_graph)
                .setDestination(R.id.homeFragment)
                .setArguments(bundleOf("trip_id" to remoteMessage[KEY_TRIP_ID].toString().toInt()))
                .setComponentName(MainActivity::class.java).createPendingIntent()
        } else if (remoteMessage.containsKey(KEY_SENDER)) {
            // Chat Notification
            intent = NavDeepLinkBuilder(this).setGraph(R.navigation.main_nav_graph)
                .setDestination(R.id.chatRoomFragment).setArguments(
                    bundleOf(
                        USER_ID to remoteMessage[KEY_SENDER].toString().toInt(),
                        USERNAME to (remoteMessage[KEY_TITLE] ?: getString(R.string.customer))
                    )
                ).setComponentName(MainActivity::class.java).createPendingIntent()
        } else {
            // Basic Notification
            intent = NavDeepLinkBuilder(this).setGraph(R.navigation.main_nav_graph)
                .setDestination(R.id.notificationsFragment).setComponentName(MainActivity::class.java)
                .createPendingIntent()
        }

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Android reads this as alternating off and on durations in milliseconds, starting with a
        // 500 ms delay.
        val vibrationEffect = longArrayOf(500, 500, 500, 500, 500, 500, 500, 500, 500)
        // Channels exist only from API 26. Repeat calls with the same id do not change an existing
        // channel's sound or importance.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            createNotificationChannel(notificationManager)
        }

        val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID).setAutoCancel(true)
            .setSmallIcon(R.drawable.logo)

        // The title falls back to the app name. The builder's sound and vibration apply below API
        // 26, where no channel is used.
        notificationBuilder.setContentTitle(remoteMessage[KEY_TITLE] ?: getString(R.string.app_name))
            .setContentText(remoteMessage[KEY_BODY]).setSound(sound).setContentIntent(intent)
            .setVibrate(vibrationEffect)

        // Checks only that new_trip is present, so a new_trip of "0" still gets the timeout, the
        // countdown and the cancellation listener. The timeout and the countdown both use 30
        // seconds.
        if (remoteMessage.containsKey(KEY_NEW_TRIP)) {
            notificationBuilder.setTimeoutAfter(30000)
            countDownToRemovePendingTrip()
            listenToCustomerCancellation()
        }

        // With an image, posting waits for the Coil load; on failure the bitmap is null and no
        // large icon is set.
        if (remoteMessage[KEY_IMAGE] != null) {
            // Broadcast and notify run inside the Coil callback, so they happen after the load
            // finishes, not before this method returns.
            loadImageBitmapFromUrl(remoteMessage[KEY_IMAGE] as String) { bitmap ->
                notificationBuilder.setLargeIcon(bitmap)
                // Build and show the notification after loading the image
                sendBroadCast(remoteMessage)
                // A random id keeps each notification from replacing an earlier one, unless two
                // draws collide.
                notificationManager.notify(Random().nextInt(), notificationBuilder.build())
            }
        } else {
            sendBroadCast(remoteMessage)
            notificationManager.notify(Random().nextInt(), notificationBuilder.build())
        }
    }

    /**
     * High importance, with the packaged raw sound tagged as alarm usage and sonification content.
     */
    private fun createNotificationChannel(notificationManager: NotificationManager) {
        Log.d(TAG, "createNotificationChannel: Hola")
        val sound =
            Uri.parse("android.resource://" + applicationContext.packageName + "/" + R.raw.notification)
        val attrs: AudioAttributes =
            AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM).build()
        val notificationChannel =
            NotificationChannel(
                CHANNEL_ID,
                "Maak Driver Channel",
                NotificationManager.IMPORTANCE_HIGH
            )
        notificationChannel.description = "A notification from Maak Driver"
        notificationChannel.enableLights(true)
        notificationChannel.lightColor = Color.GREEN
        notificationChannel.setSound(sound, attrs)
        notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * Copies the data into a HashMap because putExtra needs a Serializable value, and a Kotlin Map
     * type does not guarantee one.
     */
    internal fun sendBroadCast(remoteMessage: Map<String, String>) {
        val broadcastIntent = Intent()
        val hashMap = HashMap<String, String>()

        for ((key, value) in remoteMessage) {
            hashMap[key] = value
        }

        broadcastIntent.putExtra(REMOTE_MSG, hashMap)
        // Receivers must register for this exact action string; only this app receives it.
        broadcastIntent.action = "com.soldebex.uwrukDriver.Notify"
        broadcastIntent.setPackage(packageName)
        broadcastIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // send the message data to broadcast receivers
        sendBroadcast(broadcastIntent)
    }

    /**
     * Coil delivers the result to the target: success converts the drawable to a bitmap, and any
     * error yields null.
     */
    private fun loadImageBitmapFromUrl(imageUrl: String, callback: (Bitmap?) -> Unit) {
        val target = object : Target {
            override fun onSuccess(result: Drawable) {
                callback(result.toBitmap())
            }

            override fun onError(error: Drawable?) {
                callback(null)
            }
        }

        val request = ImageRequest.Builder(this).data(imageUrl).target(target).build()

        Coil.imageLoader(this).enqueue(request)
    }

    /**
     * Starts at most one countdown; if a timer already exists the call returns, so the first
     * new-trip message sets the deadline. After 30 seconds the pending trip is cleared and the
     * timer released, so a later trip can start a new one.
     */
    private fun countDownToRemovePendingTrip() {
        if (timer == null) {
            timer = Timer()
        } else {
            return
        }
        // run executes on the Timer's own background thread, not the main thread.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                removePendingTrip()
                stopTimer()
            }
        }, 30 * 1000)
    }

    private fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * Resets the stored pending trip id to -1, stops any playing sound and detaches the
     * cancellation listener. It does not cancel the timer, so both callers follow it with
     * stopTimer.
     */
    private fun removePendingTrip() {
        PrefsHelper.setPendingTripId(-1)
        MediaPlayerManager.getInstance()?.stop()
        driverChangesListener?.remove()
    }

    /**
     * Removing the old listener first keeps only one active. Each snapshot is mapped to
     * FirebaseDriver, and an error arrives with a null snapshot that is ignored. When cancelled is
     * true the pending trip is cleared and the countdown cancelled, which also removes this
     * listener.
     */
    private fun listenToCustomerCancellation() {
        driverChangesListener?.remove()
        driverChangesListener = FirebaseDriverService.getDriverDocument()
            .addSnapshotListener { snapshot: DocumentSnapshot?, error: FirebaseFirestoreException? ->
                if (snapshot != null) {
                    Log.d(TAG, "listenToCustomerCancellation: $snapshot")
                    val driver: FirebaseDriver = snapshot.toObject(FirebaseDriver::class.java)!!
                    if (driver.cancelled) {
                        removePendingTrip()
                        stopTimer()
                    }
                }
            }
    }
}
