/*
 * Hosts TvMainFragment for station 117 in MainActivity and checks the embedded chat, the viewer
 * count, the play toggle and the fullscreen button. The Firestore singleton is cleared first. Each
 * step then waits on the main looper, because the commit, the chat and the count all arrive later.
 * Fullscreen must start TvActivity with the same station under RADIO_REM and finish the hosting
 * activity.
 */
package com.telvatro.app.fragments

import android.widget.ImageView
import android.widget.TextView
import com.google.firebase.firestore.FirebaseFirestore
import com.telvatro.app.Host
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.activities.TvActivity
import com.telvatro.app.awaitMain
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
class TvMainFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun tvScreenPlaysTheVideoWithTheChatAndItsCount() {
        // Drops any cached Firestore client so the chat starts from a fresh instance.
        FirebaseFirestore::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        Host.prepare()
        val radio = Host.station(117)
        controller = Host.main(radio)
        val main = controller!!.get()
        val fragment = TvMainFragment.newInstance(radio)
        main.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
        awaitMain { fragment.isResumed }
        val screen = fragment.requireView()
        // The chat in the pager counts this viewer; the count shows at the top.
        awaitMain { fragment.childFragmentManager.fragments.any { it is FragmentChat && it.isResumed } }
        // The count must start with a non-zero number followed by the singular or plural word, so
        // a count of 0 never matches.
        awaitMain { screen.findViewById<TextView>(R.id.textVistas).text.matches(Regex("[1-9][0-9]* Cone(c)?tados?")) }
        val play = screen.findViewById<ImageView>(R.id.imagePlay)
        // The button starts on the pause icon while the video plays, and one click swaps it to the
        // play icon.
        assertEquals(R.drawable.ic_pause_white, shadowOf(play.drawable).createdFromResId)
        play.performClick()
        assertEquals(R.drawable.ic_play_white, shadowOf(play.drawable).createdFromResId)
        // Forgets earlier started activities so the next one read is the fullscreen target.
        shadowOf(main).clearNextStartedActivities()
        screen.findViewById<ImageView>(R.id.imageFullscreen).performClick()
        val tv = shadowOf(main).nextStartedActivity
        assertEquals(TvActivity::class.java.name, tv.component!!.className)
        assertEquals(radio, tv.getParcelableExtra("RADIO_REM", RadioModel::class.java))
        assertTrue(main.isFinishing)
    }
}
