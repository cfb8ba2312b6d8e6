/*
 * Checks the ranking tab of MainActivity on station 117. Tapping the first row of the second list
 * plays that podcast through the service that Host.prepare returns. The seek bar and time label
 * must then take the podcast's length, and the return control must bring back the station's live
 * stream. main is lateinit, so close assumes the test assigned it.
 */
package com.telvatro.app.ranking

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telvatro.app.Host
import com.telvatro.app.Panel
import com.telvatro.app.R
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.awaitMain
import com.telvatro.app.utilities.PreferencesTelvaTro
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class RankingFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var main: ActivityController<MainActivity>

    @After
    fun close() {
        main.pause().stop().destroy()
    }

    @Test
    fun podcastTapPlaysItAndReturnToLivePlaysTheStation() {
        val service = Host.prepare()
        PreferencesTelvaTro.saveIdSelect(app, 117)
        val radio = Host.station(117)
        main = Host.main(radio)
        val activity = main.get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavMain).selectedItemId = R.id.menu_raking
        // Looked up on each call, since the RankingFragment and its lists appear only after the
        // tab is chosen.
        val row = { activity.supportFragmentManager.fragments.filterIsInstance<RankingFragment>().singleOrNull()?.view
            ?.findViewById<RecyclerView>(R.id.recyclerRankinkSecond)?.findViewHolderForAdapterPosition(0) }
        awaitMain { row() != null }
        val top = activity.supportFragmentManager.fragments.filterIsInstance<RankingFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.recyclerRankinkInit)
        assertEquals(2, top.adapter!!.itemCount)
        row()!!.itemView.performClick()
        awaitMain { service.streamUrl == "${Panel.server.host}/podcast1.mp3" && service.isPlaying() }
        // The seek bar's max is the length in milliseconds: 180000 ms is 180 seconds, shown as
        // 3:00.
        awaitMain { activity.findViewById<SeekBar>(R.id.simpleSeekBar).max == 180_000 }
        assertEquals("3:00", activity.findViewById<TextView>(R.id.txtMaxTime).text.toString())

        activity.findViewById<View>(R.id.constraintRegresar).performClick()
        // Back on live, the service must be playing again from the station's radio_url.
        awaitMain { service.streamUrl == radio.radio_url && service.isPlaying() }
    }
}
