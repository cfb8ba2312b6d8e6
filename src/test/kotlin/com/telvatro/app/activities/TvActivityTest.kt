/*
 * Drives one scenario from the home screen's live-TV row into TvActivity and back. The main
 * activity from Host.main opens TvActivity on a click and finishes itself. The test then reads the
 * video player's private fields by reflection to check which stream it loaded and whether it is
 * playing. It toggles playback with the screen's button and checks that back starts MainActivity
 * again, carrying the same station under RADIO_RE.
 */
package com.telvatro.app.activities

import android.net.Uri
import com.telvatro.app.Host
import com.telvatro.app.Panel
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TvActivityTest {

    private val app = RuntimeEnvironment.getApplication()


    /** A private field of the stand-in player, which has no getters of its own. */
    private fun Any.field(name: String): Any? =
        javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

    @Test
    fun tvRowPlaysTheStationsVideoAndBackReturnsToMain() {
        Host.prepare()
        val radio = Host.station(117)
        val controller = Host.main(radio)
        val main = controller.get()
        main.fragmentInit!!.binding!!.llTvLive.performClick()
        val tv = Host.follow(main) as TvActivity
        assertTrue(main.isFinishing)
        // The player is reached through the PlayerView's private field named player, read with the
        // field helper and cast.
        val player = tv.findViewById<PlayerView>(R.id.player_tv).field("player") as SimpleExoPlayer
        // The expected stream is the panel host followed by /tv/ and the station id, so station
        // 117 must load the 117 playlist.
        assertEquals(Uri.parse("${Panel.server.host}/tv/117.m3u8"), player.field("mediaSource")!!.field("uri"))
        assertTrue(player.playWhenReady)
        tv.findViewById<android.view.View>(R.id.image_play_tv).performClick()
        assertFalse(player.playWhenReady)
        tv.onBackPressed()
        val back = shadowOf(tv).nextStartedActivity
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        assertEquals(radio, back.getParcelableExtra("RADIO_RE", RadioModel::class.java))
        // Walks the main activity through the rest of its lifecycle so it does not outlive the
        // test.
        controller.pause().stop().destroy()
    }
}
