/*
 * Tests the More list of MainActivity on a phone-sized screen: the six entries, and what several
 * of them open. openMain loads stations 117 and 417 through RadioViewModel and starts MainActivity
 * with both of them and the current one. The second test instead replaces the container with a
 * MoreFragment built for one station. The controller field lets close tear the activity down.
 */
package com.telvatro.app.new_m.more

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvatro.app.Host
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioViewModel
import com.telvatro.app.Remote.ResultData
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.awaitMain
import com.telvatro.app.programa.ProgramaActivity
import com.telvatro.app.ranking.RankingFragment
import com.telvatro.app.utilities.PreferencesTelvaTro
import com.telvatro.app.videos.VideosActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** On a phone's screen, so that the list has room. */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class MoreFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun changeMoreListsTheEntriesAndRunsThem() {
        val main = openMain()
        // changeMore is private, so it is invoked by reflection.
        MainActivity::class.java.getDeclaredMethod("changeMore").apply { isAccessible = true }.invoke(main)
        awaitMain { main.supportFragmentManager.findFragmentById(R.id.fragment_container) is MoreFragment }
        val list = main.findViewById<RecyclerView>(R.id.recyclerMore)
        awaitMain { list.childCount > 0 }
        // Rows are read in child order, which is the order of the expected titles.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("Programas", "Nuestro Equipo", "Videos Top 10", "Pedir Música", "Podcast", "Whatsapp"),
            rows.map { texts(it).single() })
        shadowOf(main).clearNextStartedActivities()
        rows[0].performClick()
        assertEquals(ProgramaActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The last row starts an activity whose data is the station's messaging link.
        rows[5].performClick()
        assertEquals("https://wa.me/51900000117", shadowOf(main).nextStartedActivity.dataString)
        // The podcast entry swaps the container to RankingFragment instead of starting an
        // activity.
        rows[4].performClick()
        awaitMain { main.supportFragmentManager.findFragmentById(R.id.fragment_container) is RankingFragment }
    }

    @Test
    fun videosFromTheOneStationFormOpenTheVideos() {
        val main = openMain()
        main.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, MoreFragment.newInstance(Host.station(117))).commit()
        val list = { main.findViewById<RecyclerView>(R.id.recyclerMore) }
        // The list may not exist until the commit runs, so a missing view counts as zero rows.
        awaitMain { list()?.childCount ?: 0 > 0 }
        // With one station, the third row is the videos entry.
        list().getChildAt(2).performClick()
        assertEquals(VideosActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    private fun openMain(): MainActivity {
        Host.prepare()
        PreferencesTelvaTro.saveIdSelect(app, 117)
        val radios = RadioViewModel().apply { getTwoRadio(117, 417) }
        // The value leaves ResultData.None once the load of both stations has ended.
        awaitMain { radios.radios.value != ResultData.None }
        // A failed load makes this cast throw.
        val (r1, r2) = (radios.radios.value as ResultData.Success).data
        // RADIO_RE carries the current station, and RADIO_1 and RADIO_2 carry the pair.
        val intent = Intent(app, MainActivity::class.java).putExtra("RADIO_RE", r1).putExtra("RADIO_1", r1).putExtra("RADIO_2", r2)
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        return controller!!.get()
    }

    /**
     * Walks children depth first, so texts come out in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
