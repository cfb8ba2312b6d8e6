/*
 * Checks the station screen inside MainActivity on station 117. MainActivity.onCreate keeps a
 * NewRadioFragment in its private newRadio field, and the test shows that fragment in
 * fragment_container. The title and description must follow the programme pager, and tapping the
 * TV card must open TvActivity. Title changes are waited for rather than read at once, and close
 * tears down the controller when a test set one.
 */
package com.telvatro.app.new_radio

import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.telvatro.app.Host
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.activities.TvActivity
import com.telvatro.app.awaitMain
import com.telvatro.app.utilities.PreferencesTelvaTro
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class NewRadioFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun stationScreenShowsItsProgrammesAndOpensTheTv() {
        Host.prepare()
        PreferencesTelvaTro.saveIdSelect(app, 117)
        val radio = Host.station(117)
        controller = Host.main(radio)
        val main = controller!!.get()
        // The one that MainActivity.onCreate made.
        val fragment = MainActivity::class.java.getDeclaredField("newRadio").apply { isAccessible = true }.get(main) as NewRadioFragment
        main.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
        awaitMain { fragment.isResumed }
        val screen = fragment.requireView()
        val title = screen.findViewById<TextView>(R.id.textTitNewRadio)
        awaitMain { title.text == "Buenos días" }
        assertEquals("Noticias y música para empezar", screen.findViewById<TextView>(R.id.textDescNewRadio).text)
        // Moving to page 1 without animation must turn the title to the second programme's.
        screen.findViewById<ViewPager2>(R.id.viewPager2NewRadio).setCurrentItem(1, false)
        awaitMain { title.text == "La tarde" }
        // Clearing the activities started so far makes nextStartedActivity return the one that the
        // card tap starts.
        shadowOf(main).clearNextStartedActivities()
        screen.findViewById<android.view.View>(R.id.cardTvNewRadio).performClick()
        val tv = shadowOf(main).nextStartedActivity
        assertEquals(TvActivity::class.java.name, tv.component!!.className)
        // TvActivity gets the same RadioModel under RADIO_REM, and MainActivity finishes as it
        // goes.
        assertEquals(radio, tv.getParcelableExtra("RADIO_REM", RadioModel::class.java))
        assertTrue(main.isFinishing)
    }
}
