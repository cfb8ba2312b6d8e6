package com.telvatro.app.Remote

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Kotlin runs this object's initializer on first access, so the client is built the first time
 * request is read.
 */
object RetrofitSingletonYoutube
{
    // The telvatro.youtube system property overrides the base URL, and the relative "oembed" path
    // is appended to it. Timeouts are 120 seconds, and no logging is added.
    val request : RetrofitRequestYoutube = Retrofit.Builder()
            .baseUrl(System.getProperty("telvatro.youtube", "https://www.youtube.com/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient.Builder().readTimeout(120, TimeUnit.SECONDS).connectTimeout(120, TimeUnit.SECONDS).build())
            .build()
            .create(RetrofitRequestYoutube::class.java)
}
