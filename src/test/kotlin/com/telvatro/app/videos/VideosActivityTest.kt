/*
 * Checks VideosActivity under Robolectric in two ways. Reached from the main screen's video tab
 * for station 117, it lists that station's three videos with their oEmbed titles and moves the
 * play marker on a tap. On Back it starts MainActivity with the same RadioModel. Opened directly
 * with an empty RadioModel, it hides the list and the app bar in landscape. The first Back then
 * shows the list again and starts nothing, and the second starts MainActivity.
 */
package com.telvatro.app.videos

import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telvatro.app.Host
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.awaitMain
import com.telvatro.app.utilities.PreferencesTelvaTro
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideosActivityTest {

    private val app = RuntimeEnvironment.getApplication()


    /**
     * The rows the RecyclerView has laid out, in child order.
     */
    private fun RecyclerView.rows() = (0 until childCount).map { getChildAt(it) }

    @Test
    fun clipsListShowsTheStationsVideosWithTheirOembedTitles() {
        Host.prepare()
        PreferencesTelvaTro.saveIdSelect(app, 117)
        val radio = Host.station(117)
        val controller = Host.main(radio)
        val main = controller.get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavMain).selectedItemId = R.id.menu_video
        val videos = Host.follow(main) as VideosActivity
        // Opening the videos screen from the tab finishes the main activity.
        assertTrue(main.isFinishing)
        val list = videos.findViewById<RecyclerView>(R.id.recyclerVideos)
        awaitMain { list.childCount == 3 }
        // vid117c has no oEmbed answer: it stays in the list, untitled.
        assertEquals(listOf("Concierto en vivo", "Entrevista de la semana", ""),
            list.rows().map { it.findViewById<TextView>(R.id.textTitleVideos).text.toString() })
        assertEquals("Telvatro TV", list.rows()[0].findViewById<TextView>(R.id.textAutorVideos).text.toString())
        // As on a device, the network is there: the player view loads its page in its WebView.
        val network = app.getSystemService(ConnectivityManager::class.java)
        // Every network callback registered with the shadowed ConnectivityManager is told that the
        // active network is available; activeNetwork must be non-null here or the test fails.
        shadowOf(network).networkCallbacks.forEach { it.onAvailable(network.activeNetwork!!) }
        list.rows()[1].performClick()
        awaitMain { list.rows()[1].findViewById<View>(R.id.imagePlayVideo).visibility == View.VISIBLE }
        assertEquals(View.GONE, list.rows()[0].findViewById<View>(R.id.imagePlayVideo).visibility)
        videos.onBackPressed()
        val back = shadowOf(videos).nextStartedActivity
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        // The station comes back under the key RADIO_RE, equal to the one the main screen was
        // opened with.
        assertEquals(radio, back.getParcelableExtra("RADIO_RE", RadioModel::class.java))
        // The main screen's lifecycle is ended in order: pause, stop, destroy.
        controller.pause().stop().destroy()
    }

    @Test
    fun landscapeFillsTheScreenWithThePlayerUntilBack() {
        PreferencesTelvaTro.saveIdSelect(app, 0)
        val intent = Intent(app, VideosActivity::class.java).putExtra(VideosActivity.RADIO_REMOTE, RadioModel())
        val controller = Robolectric.buildActivity(VideosActivity::class.java, intent).setup()
        val videos = controller.get()
        val list = videos.findViewById<View>(R.id.recyclerVideos)
        // A copy of the current configuration with only the orientation changed; the list view
        // found before the change is the same one checked after it.
        controller.configurationChange(Configuration(videos.resources.configuration).apply {
            orientation = Configuration.ORIENTATION_LANDSCAPE
        })
        assertEquals(View.GONE, list.visibility)
        assertEquals(View.GONE, videos.findViewById<View>(R.id.appbarVideo).visibility)
        videos.onBackPressed()
        assertEquals(View.VISIBLE, list.visibility)
        // This Back only leaves full screen: no activity is started.
        assertNull(shadowOf(videos).nextStartedActivity)
        videos.onBackPressed()
        assertEquals(MainActivity::class.java.name, shadowOf(videos).nextStartedActivity.component!!.className)
    }
}
