/*
 * Persists the geofence list as JSON in private shared preferences, reads it back, and clears it.
 * It also turns each stored model into a Play Services Geofence and groups the results into one
 * request. Reading after a delete or before any save gives null.
 */
package com.telvatro.app

import android.content.Context
import android.text.TextUtils

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telvatro.app.Remote.GeovallaModel

const val PREF_NAME = "RADIO"
const val PREF_GEO = "GEOVALLAS"
const val PREF_TIPO = "TIPO"
const val BEARER = "Bearer "

fun saveGeovallas(context: Context, geoVallas: List<GeovallaModel>){
    val sp = context.getSharedPreferences(PREF_NAME,Context.MODE_PRIVATE)
    val list = Gson().toJson(geoVallas)
    sp.edit().putString(PREF_GEO, list).apply()
}

fun getGeovalla(context: Context): List<GeovallaModel>? {
    val sp = context.getSharedPreferences(PREF_NAME,Context.MODE_PRIVATE)
    val geos = sp.getString(PREF_GEO,"")
    // A missing key, or a key removed by storing null in deleteGeovallas, yields null instead of
    // an empty list.
    return if (TextUtils.isEmpty(geos)) return null else Gson().fromJson(geos, object : TypeToken<List<GeovallaModel>>() {}.type)
}

fun deleteGeovallas(context: Context) {
    val sp = context.getSharedPreferences(PREF_NAME,Context.MODE_PRIVATE)
    sp.edit().putString(PREF_GEO, null).apply()
}

/**
 * The id becomes the request id, so a null id yields "null". Null coordinates or radius throw
 * through !!, and non-numeric text throws NumberFormatException. For example, a radius of "150"
 * becomes 150 metres.
 */
fun createGeovalla(geo: GeovallaModel): Geofence {
    return Geofence.Builder()
        .setRequestId(geo.id.toString())
        .setCircularRegion(
            geo.geo_lat!!.toDouble(),
            geo.geo_lng!!.toDouble(),
            geo.geo_radio!!.toFloat()
        ).setExpirationDuration(Geofence.NEVER_EXPIRE)
        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
        .build()
}

/**
 * With an enter initial trigger, geofences the device is already inside fire as soon as they are
 * added.
 */
fun createRequestGeovalla(geofences: List<Geofence>): GeofencingRequest {
    return GeofencingRequest.Builder()
        .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
        .addGeofences(geofences)
        .build()
}
