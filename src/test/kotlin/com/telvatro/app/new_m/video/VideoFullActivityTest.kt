/*
 * Checks the path from the home screen's video row to the full-screen player and back.
 * MainActivity opens on station 117 with that id saved as the selected one. The test waits until
 * the row holds three tiles and the radio service is playing, then taps the first tile. Opening
 * the clip must finish MainActivity and stop the radio, and pressing back must start MainActivity
 * again with the same RadioModel under RADIO_RE.
 */
package com.telvatro.app.new_m.video

import androidx.recyclerview.widget.RecyclerView
import com.telvatro.app.Host
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.awaitMain
import com.telvatro.app.services.RadioManager
import com.telvatro.app.utilities.PreferencesTelvaTro
import com.telvatro.app.videos.VideoModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoFullActivityTest {

    private val app = RuntimeEnvironment.getApplication()


    @Test
    fun homeVideoTilePlaysThatClipAndBackReturnsToMain() {
        Host.prepare()
        PreferencesTelvaTro.saveIdSelect(app, 117)
        val radio = Host.station(117)
        val controller = Host.main(radio)
        val main = controller.get()
        val tiles = main.fragmentInit!!.binding!!.root.findViewById<RecyclerView>(R.id.recyclerVideosInit)
        // Both conditions are awaited together, so the tap happens only once the radio is playing,
        // and the later assertFalse shows that the clip stopped it.
        awaitMain { tiles.childCount == 3 && RadioManager.getService()?.isPlaying() == true }
        tiles.getChildAt(0).performClick()
        val full = Host.follow(main) as VideoFullActivity
        assertTrue(main.isFinishing)
        assertFalse(RadioManager.getService().isPlaying())
        // The home row shows the list reversed.
        assertEquals("vid117c", full.intent.getParcelableExtra("VIDEO", VideoModel::class.java)!!.video_url)
        full.onBackPressed()
        val back = shadowOf(full).nextStartedActivity
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        assertEquals(radio, back.getParcelableExtra("RADIO_RE", RadioModel::class.java))
        assertTrue(full.isFinishing)
        // The controller is local to this test, so the test tears MainActivity down itself.
        controller.pause().stop().destroy()
    }
}
