/*
 * Runs ActivitySplash under Robolectric on Panel's sample data and checks what it does once the
 * station loads. On success it opens MainActivity with the station in the RADIO_RE extra, paints
 * the splash colour, finishes and stores the selected id. A station list with nothing in it leads
 * to a toast instead. The @After Panel.reset undoes overrides such as the empty "radio" answer
 * that one test sets.
 */
package com.telvatro.app.activities

import android.graphics.drawable.ColorDrawable
import com.telvatro.app.Panel
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.awaitMain
import com.telvatro.app.runMain
import com.telvatro.app.utilities.PreferencesTelvaTro
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ActivitySplashTest {

    @After
    fun restore() = Panel.reset()

    @Test
    fun splashOpensMainWithTheStation() {
        Panel.server
        val splash = Robolectric.buildActivity(ActivitySplash::class.java).setup().get()
        awaitMain { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val radio = next.getParcelableExtra("RADIO_RE", RadioModel::class.java)!!
        assertEquals("${Panel.server.host}/stream/117", radio.radio_url)
        val background = splash.binding.RelativeLayout1.background as ColorDrawable
        // 0xFF0D47A1 is the "#0D47A1" splash colour with full alpha; the literal is a Long because
        // it exceeds Int range, so toInt() turns it into the ARGB int that ColorDrawable reports.
        assertEquals(0xFF0D47A1.toInt(), background.color)
        assertTrue(splash.isFinishing)
        // The splash picture's host can't be reached: its load still opens the main screen once.
        runMain(3000)
        // nextStartedActivity removes each start as it is read, so null here means the later
        // picture load started nothing a second time.
        assertEquals(null, shadowOf(splash).nextStartedActivity)
        assertEquals(117, PreferencesTelvaTro.getIdSelect(splash))
    }

    @Test
    fun leavingTheSplashStopsItsCountdownAndComingBackRunsItOnce() {
        Panel.server
        val controller = Robolectric.buildActivity(ActivitySplash::class.java).setup()
        val splash = controller.get()
        // The background changing to a ColorDrawable shows the station has loaded, so the
        // countdown has begun before the screen is left.
        awaitMain { splash.binding.RelativeLayout1.background is ColorDrawable }
        controller.pause().stop()
        // While stopped, 3000 ms pass and no activity is started.
        runMain(3000)
        assertEquals(null, shadowOf(splash).nextStartedActivity)
        controller.start().resume()
        awaitMain { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // After the one start that follows resuming, a further 3000 ms must not start MainActivity
        // again.
        runMain(3000)
        assertEquals(null, shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun missingStationShowsToastAndFinishes() {
        Panel.server
        // An empty JSON list for "radio" leaves no station to load.
        Panel.override("radio", "[]")
        val splash = Robolectric.buildActivity(ActivitySplash::class.java).setup().get()
        awaitMain { splash.isFinishing }
        assertEquals("No se pudo cargar la radio", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(splash).nextStartedActivity)
    }
}
