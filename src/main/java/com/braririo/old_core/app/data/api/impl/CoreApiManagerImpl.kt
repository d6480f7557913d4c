/*
 * Each getInstance call builds a new OkHttp client and Retrofit instance for one service interface
 * and base URL, with nothing kept between calls. The first interceptor rewrites every request to
 * set the three headers, replacing any earlier value of the same name. The logging interceptor,
 * added after it, sees the request with those headers already set.
 */
package com.braririo.old_core.app.data.api.impl

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/**
 * Builds Retrofit clients whose requests carry the user agent, the device user id and the app
 * package name. With debug, requests are logged.
 */
open class CoreApiManagerImpl(
    private val debug: Boolean,
    private val userAgent: String,
    deviceUserId: String,
    private val packageName: String
) {

    fun <Q> getInstance(service: Class<Q>, url: String, deviceUserId: String): Q {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("User-Agent", userAgent)
                        .header(HEADER_DEVICE_USER_ID, deviceUserId)
                        .header(HEADER_APP_PACKAGE_NAME, packageName)
                        .build()
                )
            }
            .apply { if (debug) addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)) }
            .build()
        // Retrofit rejects a base URL whose path lacks a trailing slash, so /api/ must end in one.
        return Retrofit.Builder().baseUrl(url).client(client).build().create(service)
    }

    companion object {
        const val HEADER_DEVICE_USER_ID = "X-Device-User-Id"
        const val HEADER_APP_PACKAGE_NAME = "X-App-Package-Name"
    }

}
