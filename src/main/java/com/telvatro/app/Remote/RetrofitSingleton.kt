package com.telvatro.app.Remote

import android.util.Log

import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Both properties are built together on first access to this object. The JVM initialises the
 * object once, so every caller shares the same two clients.
 */
object RetrofitSingleton
{
    // This is the client for the main panel API.
    val request : RetrofitRequest = run {

        // Lenient Gson accepts slightly malformed JSON from this host. Removing setLenient makes
        // such responses fail to parse and throw from the suspend call.
        Retrofit.Builder()
        .baseUrl(System.getProperty("telvatro.api", "https://api.broadcast-one.example/panelradiotv/server/public/api/"))
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .client(OkHttpClient.Builder().readTimeout(120, TimeUnit.SECONDS).connectTimeout(120, TimeUnit.SECONDS).addInterceptor(HttpLoggingInterceptor {
            // Each log line from the interceptor goes to logcat at verbose level under the tag
            // "HTTP".
            Log.v("HTTP",it)

        }.apply {
            // BODY logs headers and full request and response bodies, including multipart uploads
            // from sendMensaje and the contact form's personal data, so it is on only where the
            // "HTTP" tag is made loggable at verbose level (setprop log.tag.HTTP VERBOSE).
            level=if (Log.isLoggable("HTTP", Log.VERBOSE)) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }).build())
            .build()
        .create(RetrofitRequest::class.java)
    }

    // It has the same interface but a different host, so only the promotional endpoints are meant
    // to be used through it.
    val promoRequest : RetrofitRequest = run {

        // This uses default, non-lenient Gson, unlike request, so malformed JSON from this host
        // throws.
        Retrofit.Builder()
            .baseUrl(System.getProperty("telvatro.promo", "https://promo.broadcast-two.example/panelradiotv/server/public/api/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient.Builder().readTimeout(120, TimeUnit.SECONDS).connectTimeout(120, TimeUnit.SECONDS).addInterceptor(HttpLoggingInterceptor {
                Log.v("HTTP",it)

            }.apply {
                level=if (Log.isLoggable("HTTP", Log.VERBOSE)) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            }).build())
            .build()
            .create(RetrofitRequest::class.java)
    }
}
