/*
 * Checks the announcements reached from MainActivity on station 117. Tapping the top arrow shows a
 * menu dialog, and its announcements item opens a SlideFragment whose pager holds the station's
 * two slides. Tapping the first slide must open its link, and moving time on must turn the pager
 * to the next slide.
 */
package com.telvatro.app.slides

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telvatro.app.Host
import com.telvatro.app.R
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.awaitMain
import com.telvatro.app.utilities.PreferencesTelvaTro
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SlideFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var main: ActivityController<MainActivity>

    @After
    fun close() {
        main.pause().stop().destroy()
    }

    @Test
    fun announcementsShowTheStationsSlidesAndAdvance() {
        Host.prepare()
        PreferencesTelvaTro.saveIdSelect(app, 117)
        val radio = Host.station(117)
        main = Host.main(radio)
        val activity = main.get()
        activity.findViewById<View>(R.id.image_arrowtop_radio).performClick()
        awaitMain { ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.textAnunciosMenu) != null } }
        // Several dialogs may have been shown; the last one holding the announcements item is
        // used.
        ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.textAnunciosMenu) != null }
            .findViewById<View>(R.id.textAnunciosMenu).performClick()
        lateinit var slides: SlideFragment
        awaitMain {
            // Returns false while the fragment is absent, so the wait goes on until it exists and
            // its pager has items.
            slides = activity.supportFragmentManager.fragments.filterIsInstance<SlideFragment>().singleOrNull() ?: return@awaitMain false
            slides.binding!!.viewpagerSlide.adapter!!.itemCount > 0
        }
        val pager = slides.binding!!.viewpagerSlide
        assertEquals(2, pager.adapter!!.itemCount)
        // ViewPager2's first child is its inner RecyclerView, and the holder for slide 0 exists
        // only after layout.
        awaitMain { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0) != null }
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("https://www.telvatro.example/concierto", shadowOf(activity).nextStartedActivity.dataString)
        // Moves the main looper's clock 21 seconds ahead, running the delayed work posted within
        // that time; the pager must then be on slide 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        assertEquals(1, pager.currentItem)
    }
}
