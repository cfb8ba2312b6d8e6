/*
 * Tests the geofence flow: the station's main screen stores geovallas and registers them, and a
 * later entry event posts a notice. WatchingClient replaces GeofencingClient.addGeofences, so each
 * registration lands in its static list. Every test clears that list before opening station 117
 * and stops the service afterwards. The enter helper builds the intent the location service would
 * deliver and fires the recorded PendingIntent, and notice reads notification 0.
 */
package com.telvatro.app.geovalla

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.telvatro.app.Host
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.activities.ActivitySplash
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.awaitMain
import com.telvatro.app.getGeovalla
import com.telvatro.app.runMain
import com.telvatro.app.services.RadioService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Google Play services, which watches the geofences, is a device service: this shadow stands at
 * the real GeofencingClient's door and only records what the app asks it to watch.
 */
@Implements(GeofencingClient::class)
class WatchingClient {
    /**
     * Records each request together with its PendingIntent and returns a completed task, so the
     * app's success path runs without a device.
     */
    @Implementation
    fun addGeofences(request: GeofencingRequest, intent: PendingIntent): Task<Void> {
        watched += request to intent
        return Tasks.forResult(null)
    }

    companion object {
        /**
         * Static so that the test class can read what the shadow recorded; it outlives each test,
         * hence the clear in openStation.
         */
        val watched = mutableListOf<Pair<GeofencingRequest, PendingIntent>>()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WatchingClient::class])
class GeovallaTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var main: ActivityController<MainActivity>
    private lateinit var service: RadioService
    private lateinit var radio: RadioModel

    @Before
    fun openStation() {
        // The list is shared, so it must be emptied before MainActivity registers again.
        WatchingClient.watched.clear()
        // Host.prepare returns the RadioService that close stops.
        service = Host.prepare()
        radio = Host.station(117)
        main = Host.main(radio)
    }

    @After
    fun close() {
        main.pause().stop().destroy()
        service.stop()
    }

    @Test
    fun mainStoresTheGeovallasAndWatchesThem() {
        // Geovalla 7 must be among the stored ones, with its title.
        assertEquals("Estás cerca de Telvatro", getGeovalla(app)!!.single { it.id == 7 }.geo_titulo)
        // single fails if MainActivity registered no request or more than one.
        val (request, intent) = WatchingClient.watched.single()
        // Geofence request ids are the geovalla ids as text, and every fence is set never to
        // expire.
        assertEquals(listOf("7"), request.geofences.map { it.requestId })
        assertEquals(listOf(Geofence.NEVER_EXPIRE), request.geofences.map { it.expirationTime })
        // The PendingIntent must be a broadcast, so the event reaches a receiver rather than an
        // activity.
        assertTrue(intent.isBroadcast)
    }

    @Test
    fun enteringAStoredGeovallaPostsANoticeThatLeadsBackToTheStation() {
        // Replays the one registered fence as if the device had entered it.
        enter(WatchingClient.watched.single().first.geofences.single())
        val notice = notice()!!
        assertEquals("Estás cerca de Telvatro", notice.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Visítanos en la Plaza Mayor", notice.extras.getString(Notification.EXTRA_TEXT))
        // Android 12+ refuses a PendingIntent without a mutability flag (Robolectric does not).
        assertTrue(notice.contentIntent.isImmutable)
        service.stop()
        // The content intent holds two intents, the parent first and the tapped target last,
        // destructured in that order.
        val (parent, tap) = shadowOf(notice.contentIntent).savedIntents.toList()
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        // Android creates the top of the stack first. The notice's target has no RADIO_RE:
        // MainActivity's own error path, then (after finish() in onCreate) a clean onDestroy.
        val opened = Robolectric.buildActivity(MainActivity::class.java, tap).create()
        assertEquals("Error en la radio", ShadowToast.getTextOfLatestToast())
        assertTrue(opened.get().isFinishing)
        opened.destroy()
        // Below it, the declared parent: the splash, which opens the station's main screen.
        val splash = Robolectric.buildActivity(ActivitySplash::class.java, parent).setup()
        // The splash must lead to a MainActivity that carries a station extra.
        val back = Host.follow(splash.get()) as MainActivity
        assertTrue(back.intent.hasExtra("RADIO_RE"))
        // The reopened station streams its own radio URL.
        awaitMain { service.isPlaying() }
        assertEquals(radio.radio_url, service.streamUrl)
        // Opened from the notice's stack, the main screen shows no up arrow.
        assertEquals(0, back.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP)
        back.onBackPressed()
        // Back on the main screen asks before quitting instead of closing at once.
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(back.getString(R.string.quit), ask.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
        back.finish()
        splash.destroy()
    }

    @Test
    fun enteringAnUnknownGeovallaPostsNothing() {
        // Id 8 matches no stored geovalla, so the receiver must post nothing.
        enter(Geofence.Builder().setRequestId("8").setCircularRegion(-12.0, -77.0, 300f)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build())
        assertNull(notice())
    }

    /** What Play services does on entering [fence]: fills the app's PendingIntent with the event. */
    private fun enter(fence: Geofence) {
        // Packs the fence as the location service does: each fence marshalled to bytes inside a
        // list extra, next to the transition type.
        val parcel = Parcel.obtain()
        (fence as Parcelable).writeToParcel(parcel, 0)
        val event = Intent()
            .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(parcel.marshall()))
        // marshall has already copied the bytes, so the parcel can be recycled before the send.
        parcel.recycle()
        // Sending the recorded PendingIntent with the event as fill-in delivers the event to the
        // app's receiver.
        WatchingClient.watched.single().second.send(app, 0, event)
        // Gives the receiver's main-thread work time to finish before notice is read.
        runMain(200)
    }

    /** The receiver's notice (id 0; the player's own notification has another id). */
    private fun notice() = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(0)
}
