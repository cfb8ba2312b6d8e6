package com.telvatro.app.Remote

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit

/**
 * The service has no methods, so creating it issues no requests.
 */
object RetrofitSingletonRSS
{
    // The timeouts match the other clients at 120 seconds, and no converter is added. Retrofit
    // needs a base URL; without endpoints none is called, so it takes the panel's.
    val request : RetrofitRequestRSS = Retrofit.Builder()
            .baseUrl(System.getProperty("telvatro.api", "https://api.broadcast-one.example/panelradiotv/server/public/api/"))
            .client(OkHttpClient.Builder().readTimeout(120, TimeUnit.SECONDS).connectTimeout(120, TimeUnit.SECONDS).build())
            .build()
            .create(RetrofitRequestRSS::class.java)
}
