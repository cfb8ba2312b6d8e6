/*
 * Drives VideOnDemandActivity under Robolectric with station id 117 saved. The intent that its
 * start method fires from a plain Activity is replayed into a built VideOnDemandActivity. The test
 * opens the first of two categories and checks that its first video carries the play marker until
 * a tap moves it. It then checks that Back first closes the video list and then starts
 * MainActivity.
 */
package com.telvatro.app.tipo_video

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telvatro.app.Panel
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.awaitMain
import com.telvatro.app.utilities.PreferencesTelvaTro
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideOnDemandActivityTest {

    /**
     * Collects, in child order, the text of the view with that id in each laid-out child of list.
     */
    private fun texts(list: ViewGroup, id: Int) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun aCategoryOpensItsVideosAndATapMarksTheVideoPlaying() {
        Panel.server
        PreferencesTelvaTro.saveIdSelect(RuntimeEnvironment.getApplication(), 117)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        VideOnDemandActivity.start(caller, RadioModel())
        // Under Robolectric, start only records its intent, so the activity is built from that
        // recorded intent and gets the extras start put in.
        val vod = Robolectric.buildActivity(VideOnDemandActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        awaitMain { vod.findViewById<ViewGroup>(R.id.recyclerList)?.childCount == 2 }
        val tipos = vod.findViewById<ViewGroup>(R.id.recyclerList)
        assertEquals(listOf("Conciertos", "Entrevistas"), texts(tipos, R.id.textTitItemTipoMusica))

        tipos.getChildAt(0).performClick()
        awaitMain { vod.findViewById<ViewGroup>(R.id.recyclerVideos)?.childCount == 2 }
        val videos = vod.findViewById<ViewGroup>(R.id.recyclerVideos)
        assertEquals(listOf("Concierto de aniversario", "Acústico"), texts(videos, R.id.textTitItemMusica))
        // Re-reads both markers on each call, so the wait below sees the state after the tap.
        val playing = { (0 until 2).map { videos.getChildAt(it).findViewById<View>(R.id.imagePlayVideo).visibility } }
        assertEquals(listOf(View.VISIBLE, View.GONE), playing())
        videos.getChildAt(1).performClick()
        awaitMain { playing() == listOf(View.GONE, View.VISIBLE) }

        vod.onBackPressed()
        awaitMain { vod.findViewById<View>(R.id.recyclerList) != null && vod.findViewById<View>(R.id.recyclerVideos) == null }
        // Opened with the station alone, Back from the categories returns to the main screen.
        vod.onBackPressed()
        assertEquals(MainActivity::class.java.name, shadowOf(vod).nextStartedActivity.component!!.className)
    }
}
