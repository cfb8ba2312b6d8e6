/*
 * Exercises playback from MainActivity with the RadioService that Host.prepare returns. It covers
 * play and pause, stream metadata, switching multiradio pages, the sleep timer through
 * AlarmManager, the volume popup, stream errors and back handling. Setup clears sticky EventBus
 * events and turns the sleep timer off, so nothing from an earlier test reaches a new screen.
 * Teardown destroys the screen and stops the service. The play state is read as the resource id
 * the big button's drawable was created from.
 */
package com.telvatro.app.activities

import android.app.AlarmManager
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioManager
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telvatro.app.Host
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.awaitMain
import com.telvatro.app.runMain
import com.telvatro.app.services.RadioService
import com.telvatro.app.services.metadata.Metadata
import com.telvatro.app.utilities.SharedPref
import com.telvatro.app.utilities.Tools
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class MainActivityRadioTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var service: RadioService
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun host() {
        // A sticky event left over would be delivered to the next subscriber as soon as it
        // registers.
        EventBus.getDefault().removeAllStickyEvents()
        // Turns the saved sleep timer off, so a test only sees the timer it sets itself.
        SharedPref(app).setSleepTime(false, 0, 0)
        service = Host.prepare()
    }

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        service.stop()
    }

    @Test
    fun playbackStartsAndPausesWithStatusShown() {
        val radio = Host.station(117)
        val main = open(radio)
        awaitMain { service.isPlaying() }
        // Lets the screen catch up with the playing state before the button's drawable is checked.
        runMain(2000)
        assertEquals(radio.radio_url, service.streamUrl)
        assertEquals(R.drawable.boton_pausa, shown(main))
        // The small player button pauses; the big button at btn_play_pause is then used to resume.
        main.findViewById<View>(R.id.image_play_radio).performClick()
        runMain(100)
        assertFalse(service.isPlaying())
        assertEquals(R.drawable.boton_play, shown(main))
        main.findViewById<View>(R.id.btn_play_pause).performClick()
        awaitMain { service.isPlaying() }
        runMain(100)
        assertEquals(R.drawable.boton_pausa, shown(main))
    }

    @Test
    fun streamTitleReachesNowPlaying() {
        val main = open(Host.station(117))
        awaitMain { main.findViewById<TextView>(R.id.now_playing).text.toString() == "Amanecer en la sierra" }
        // now_playing holds the song title and now_playing_title the artist, while
        // text_cancion_radio shows the artist and text_artista_radio the title.
        assertEquals("Los Andinos", main.findViewById<TextView>(R.id.now_playing_title).text.toString())
        assertEquals("Los Andinos", main.findViewById<TextView>(R.id.text_cancion_radio).text.toString())
        assertEquals("Amanecer en la sierra", main.findViewById<TextView>(R.id.text_artista_radio).text.toString())
        // Pause resets the labels; play brings the stream's title back.
        main.findViewById<View>(R.id.image_play_radio).performClick()
        runMain(100)
        assertNotEquals("Los Andinos", main.findViewById<TextView>(R.id.text_cancion_radio).text.toString())
        main.findViewById<View>(R.id.image_play_radio).performClick()
        // awaitMain is given 3000 here, because the title comes back only once the stream has
        // restarted.
        awaitMain(3000) { main.findViewById<TextView>(R.id.text_cancion_radio).text.toString() == "Los Andinos" }
    }

    @Test
    fun pageChangeSwitchesTheStream() {
        val radio = Host.station(417)
        // The first two multiradio entries; the station starts on the first.
        val (first, second) = radio.multiradio
        val main = open(radio)
        awaitMain { service.isPlaying() }
        assertEquals(first.multiradio_url, service.streamUrl)
        // Moving the pager to item 1 makes the service switch to the second entry's stream.
        main.findViewById<ViewPager2>(R.id.viewpagerMultiradio).currentItem = 1
        awaitMain { service.isPlaying() && service.streamUrl == second.multiradio_url }
        runMain(100)
        assertEquals("Telvatro Rock", main.findViewById<TextView>(R.id.now_playing).text.toString())
        // Next wraps around to the first entry.
        main.findViewById<View>(R.id.image_next).performClick()
        awaitMain { service.isPlaying() && service.streamUrl == first.multiradio_url }
        runMain(100)
        assertEquals("Telvatro Salsa", main.findViewById<TextView>(R.id.now_playing).text.toString())
    }

    @Test
    fun timerStopsPlaybackWhenItsAlarmFires() {
        val main = open(Host.station(117))
        awaitMain { service.isPlaying() }
        main.findViewById<View>(R.id.img_timer).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        runMain(100)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // Fails here if confirming scheduled no alarm.
        val alarm = alarms.nextScheduledAlarm!!
        // The dialog starts at one minute.
        assertEquals(60_000.0, (alarm.triggerAtTime - System.currentTimeMillis()).toDouble(), 1000.0)
        assertTrue(SharedPref(app).isSleepTimeOn)
        // Sending the alarm's PendingIntent stands in for the alarm firing.
        alarm.operation!!.send()
        awaitMain { !service.isPlaying() }
        runMain(100)
        assertFalse(SharedPref(app).isSleepTimeOn)
        assertEquals(R.drawable.boton_play, shown(main))
    }

    @Test
    fun timerDialogShowsTimeLeftAndStopCancelsIt() {
        val main = open(Host.station(117))
        main.findViewById<View>(R.id.img_timer).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        runMain(100)
        main.findViewById<View>(R.id.img_timer).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Reopening while the timer runs shows the time left as hh:mm:ss, already a second under
        // the minute.
        assertEquals("00:00:59", dialog.findViewById<TextView>(R.id.txt_time)!!.text.toString())
        // Here the positive button stops the timer, so it is switched off and its alarm is
        // removed.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        runMain(100)
        assertFalse(SharedPref(app).isSleepTimeOn)
        assertTrue(shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.isEmpty())
    }

    @Test
    fun volumeSliderSetsTheMusicVolume() {
        val main = open(Host.station(117))
        main.findViewById<View>(R.id.img_volume).performClick()
        val popup = shadowOf(app).latestPopupWindow
        val slider = popup.contentView.findViewById<SeekBar>(R.id.seek_bar_volume)
        val audio = app.getSystemService(AudioManager::class.java)
        // The slider's range is the music stream's own maximum.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), slider.max)
        slider.progress = 3
        // Setting progress changes the music volume at once, with no looper step.
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    @Test
    fun failingStreamReportsTheErrorState() {
        val radio = Host.station(117)
        val media = ShadowMediaPlayer.MediaInfo(Host.LIVE, 0)
        // The error is scheduled 500 ms into the media that is registered for the station's URL,
        // so playback of that stream fails.
        media.scheduleErrorAtOffset(500, 1, -1004)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(radio.radio_url), media)
        val statuses = ArrayList<String>()
        val listener = object : Tools.EventListener {
            override fun onEvent(status: String) { statuses.add(status) }
            override fun onMetaDataReceived(meta: Metadata?, image: Bitmap?) {}
        }
        Tools.registerAsListener(listener)
        // finally unregisters the listener even when an assertion fails, so later tests don't
        // receive its events.
        try {
            val main = open(radio)
            awaitMain { RadioService.ERROR in statuses }
            runMain(100)
            assertFalse(service.isPlaying())
            assertEquals(R.drawable.boton_play, shown(main))
        } finally {
            Tools.unregisterAsListener(listener)
        }
    }

    @Test
    fun backCollapsesThePlayerThenAsksAndQuitStopsTheRadio() {
        val main = open(Host.station(117))
        awaitMain { service.isPlaying() }
        runMain(2000)
        val sheet = BottomSheetBehavior.from(main.findViewById<View>(R.id.layoutBorromRadio))
        sheet.state = BottomSheetBehavior.STATE_EXPANDED
        runMain(500)
        // The first back only collapses the expanded player.
        main.onBackPressed()
        runMain(500)
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.state)
        main.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        runMain(100)
        assertTrue(shadowOf(main).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
        assertTrue(service.isPlaying())
        main.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        runMain(100)
        assertTrue(main.isFinishing)
        assertFalse(service.isPlaying())
        // The screen is destroyed here and controller is cleared, so @After does not destroy it a
        // second time.
        controller!!.pause().stop().destroy()
        controller = null
        // The screen's seek-bar polling goes on after it is gone and the service unbound.
        runMain(1500)
    }


    private fun open(radio: RadioModel): MainActivity {
        // Kept in the field so @After can close the screen.
        controller = Host.main(radio)
        return controller!!.get()
    }

    /** The drawable that the big play/pause button shows. */
    private fun shown(main: MainActivity) =
        shadowOf(main.findViewById<ImageView>(R.id.btn_play_pause).drawable).createdFromResId
}
