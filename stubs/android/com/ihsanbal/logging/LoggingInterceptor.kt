// Stand-in for LoggingInterceptor (com.ihsanbal.logging), a library no registry serves: adds the
// builder's headers to each request that lacks them and hands the logging on to okhttp's
// HttpLoggingInterceptor at the matching level, writing to android.util.Log. Only the members
// the app calls.
package com.ihsanbal.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

enum class Level(internal val okhttpLevel: HttpLoggingInterceptor.Level) {
    NONE(HttpLoggingInterceptor.Level.NONE),
    BASIC(HttpLoggingInterceptor.Level.BASIC),
    HEADERS(HttpLoggingInterceptor.Level.HEADERS),
    BODY(HttpLoggingInterceptor.Level.BODY),
}

class LoggingInterceptor private constructor(
    private val headers: List<Pair<String, String>>,
    level: Level,
) : Interceptor {
    /**
     * Output is okhttp's plain log lines under the tag LoggingI, not the boxed, pretty-printed
     * layout the library itself writes.
     */
    private val logging = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            Log.i(TAG, message)
        }
    }).setLevel(level.okhttpLevel)

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()
        for ((name, value) in headers) if (original.header(name) == null) builder.addHeader(name, value)
        val request = builder.build()
        return logging.intercept(object : Interceptor.Chain by chain {
            override fun request() = request
        })
    }

    class Builder {
        private val headers = ArrayList<Pair<String, String>>()
        private var level = Level.BASIC

        fun setLevel(level: Level): Builder = apply { this.level = level }
        fun addHeader(name: String, value: String): Builder = apply { headers += name to value }
        fun build(): LoggingInterceptor = LoggingInterceptor(headers.toList(), level)
    }

    private companion object {
        const val TAG = "LoggingI"
    }
}
