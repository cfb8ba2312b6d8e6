/*
 * Handles geofence broadcasts. On an entry event it takes the first triggering geofence's request
 * ID, matches it against the geovalla list from getGeovalla, and posts a high-importance
 * notification with that entry's title and message. onReceive filters out errors and non-entry
 * transitions before calling sendNotification, which does the lookup and builds the notification.
 * Tapping the notification opens MainActivity on a back stack built from its declared parents.
 */
package com.telvatro.app.geovalla

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat

import com.facebook.FacebookSdk
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import com.telvatro.app.R
import com.telvatro.app.Remote.GeovallaModel
import com.telvatro.app.getGeovalla
import com.telvatro.app.activities.MainActivity

class GeovallaReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null && intent != null){
            val  geofencingEvent = GeofencingEvent.fromIntent(intent)!!
            // A failed event is logged with its readable status text, and nothing else happens.
            if (geofencingEvent.hasError()){
                val errorMessage = GeofenceStatusCodes
                    .getStatusCodeString(geofencingEvent.errorCode)
                Log.e(TAG, errorMessage)
                return
            }

            val geofenceTransition = geofencingEvent.geofenceTransition
            // Only entry transitions lead to a notification. Every other transition goes to the
            // error log.
            if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER){
                val triggeringGeofences = geofencingEvent.triggeringGeofences!!
                // When several geofences fire together, only the first one's request ID is used,
                // so the others get no notification.
                if (triggeringGeofences.isNotEmpty()){
                    val idValla = triggeringGeofences[0].requestId
                    sendNotification(idValla,context)
                }

                // The whole triggering list is logged, even when it is empty.
                val geofenceTransitionDetails = triggeringGeofences.toString()
                Log.i(TAG, geofenceTransitionDetails)
            } else {
                Log.e(TAG,"Error Geovalla")
            }
        }
    }

    /**
     * Request IDs are parsed to Int and compared with each stored entry's id. If the list is null
     * or nothing matches, no notification is posted.
     */
    private fun sendNotification(idValla:String,context: Context){
        val geovallas = getGeovalla(context)
        var vallaSelect: GeovallaModel? = null

        if (geovallas != null){
            // The loop does not stop at a match, so with duplicate ids the last matching entry
            // wins. A request ID that is not a number makes toInt throw on every pass, which logs
            // once per entry and selects nothing.
            for (geo in geovallas){
                try {
                    val idGeo = idValla.toInt()
                    val idGeoServer = geo.id
                    if (idGeoServer != null) {
                        if (idGeo == idGeoServer) vallaSelect = geo
                    }
                }
                catch (e: Exception){
                    Log.e("ErrorNotif","Parseo Geovall")
                }
            }
        }

        if (vallaSelect != null){
            val appNombre = context.getString(R.string.app_name)

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE)
                        as NotificationManager?

            val notificationChannelId = "$appNombre-channel"

            // Channels only exist from API 26 on. Creating a channel whose ID already exists does
            // nothing, so doing it before every notification keeps the channel present.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    notificationChannelId,
                    appNombre,
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationManager?.createNotificationChannel(channel)
            }

            val notificationIntent = Intent(FacebookSdk.getApplicationContext(),
                MainActivity::class.java)

            // MainActivity's declared parent activities are placed under it, so pressing back from
            // the opened screen follows that hierarchy.
            val stackBuilder = TaskStackBuilder.create(context)

            stackBuilder.addParentStack(MainActivity::class.java)
            stackBuilder.addNextIntent(notificationIntent)

            // With request code 0 and FLAG_UPDATE_CURRENT, every notification reuses one
            // PendingIntent, refreshed with the latest intent. An explicit mutability flag is
            // required from API 31.
            val notificationPendingIntent = stackBuilder
                    .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            val notification = NotificationCompat.Builder(context, notificationChannelId)

            notification
                .setSmallIcon(R.drawable.ic_all_persons)
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setContentTitle(vallaSelect.geo_titulo.toString())
                .setContentText(vallaSelect.geo_mensaje.toString())
                .setContentIntent(notificationPendingIntent)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notification.setChannelId(notificationChannelId)
            }

            notification.setAutoCancel(true)
            Log.e("Notif","Send Notif")
            // Because the ID is always 0, each new geofence notification replaces the previous one
            // instead of stacking.
            notificationManager?.notify(0 /* ID of notification */, notification.build())

        }
    }

    companion object {
        private const val TAG = "GeovallaReceiver"
    }
}
