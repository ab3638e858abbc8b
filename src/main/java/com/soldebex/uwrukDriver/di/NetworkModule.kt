/*
 * Builds the app's HTTP stack for dependency injection: one OkHttpClient feeds one Retrofit, and
 * both API service interfaces are created from that Retrofit. As a result, every call shares the
 * same timeouts, logging, headers and base URL.
 */
package com.soldebex.uwrukDriver.di

import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import com.soldebex.uwrukDriver.featureauth.data.remote.AuthApiService
import com.soldebex.uwrukDriver.featuremain.data.remote.MainApiService
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkModule {


    @Provides
    @Singleton
    fun provideOkHttp(): OkHttpClient {
        // Logs at BASIC level and adds JSON Content-Type and Accept headers to each request.
        // Connect and read may each wait up to 120 seconds, while the write timeout stays at
        // OkHttp's default.
        return OkHttpClient.Builder().addInterceptor(
            LoggingInterceptor.Builder()
                .setLevel(Level.BASIC)
                .addHeader("Content-Type", "application/json")
                .addHeader("Accept", "application/json").build()
        )
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
    ): Retrofit {
        // The base URL ends in a slash, which Retrofit requires so that endpoint paths resolve
        // under it.
        return Retrofit.Builder()
            .baseUrl("https://admin.driver-app.example/api/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun provideMainApiService(retrofit: Retrofit): MainApiService {
        return retrofit.create(MainApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideAuthApiService(retrofit: Retrofit): AuthApiService {
        return retrofit.create(AuthApiService::class.java)
    }
}
