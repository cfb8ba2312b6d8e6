/*
 * Robolectric tests of the new-model screens hosted in MainActivity on station 117: the player tab
 * with its podcasts and play/pause button, the gyroscope listener's life alongside the player, the
 * home tab's news and programme pager, and the chat tab's sign-in, sending and paging.
 * openNewModel puts a NewModelFragment into fragment_container and waits until it is resumed. The
 * controller field keeps the MainActivity controller so close can pause, stop and destroy it after
 * each test, and close does nothing when no test set it.
 */
package com.telvatro.app.new_model

import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.telvatro.app.Host
import com.telvatro.app.Panel
import com.telvatro.app.R
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.awaitMain
import com.telvatro.app.models.Chat
import com.telvatro.app.new_model.player_new.PlayerNewFragment
import com.telvatro.app.runMain
import com.telvatro.app.services.RadioManager
import com.telvatro.app.utilities.PreferencesTelvaTro
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSensor

/** On a phone's screen, so that the lists have room. */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class NewModelFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Nullable because a test may fail before Host.main returns, and close then skips teardown.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun playerTabPlaysAPodcastAndPausesTheRadio() {
        val (main, screen) = openNewModel()
        val podcasts = screen.findViewById<RecyclerView>(R.id.recyclerPodcastPlayerNew)
        awaitMain { podcasts.childCount > 0 }
        assertEquals(listOf("Historias del barrio", "Cocina peruana"),
            (0 until podcasts.childCount).map { podcasts.getChildAt(it).findViewById<TextView>(R.id.textTitItemPodcast).text })
        podcasts.getChildAt(0).findViewById<View>(R.id.imagePlayItemPodcast).performClick()
        // Waiting on the title as well as on playback shows that the player screen took the tapped
        // podcast's title, not only that audio started.
        awaitMain { RadioManager.getService().isPlaying() && screen.findViewById<TextView>(R.id.textTitPlayerNew).text == "Historias del barrio" }
        assertEquals("${Panel.server.host}/podcast1.mp3", RadioManager.getService().streamUrl)
        // The screen's button asks the view model; EventDeskPlayerStatus pauses and resumes the radio.
        val button = screen.findViewById<ImageView>(R.id.buttonPlayPausePlayer)
        button.performClick()
        awaitMain { !RadioManager.getService().isPlaying() }
        // createdFromResId tells which drawable the button was last given: boton_play while
        // paused, boton_pausa while playing.
        assertEquals(R.drawable.boton_play, shadowOf(button.drawable).createdFromResId)
        button.performClick()
        awaitMain { RadioManager.getService().isPlaying() }
        assertEquals(R.drawable.boton_pausa, shadowOf(button.drawable).createdFromResId)
    }

    @Test
    fun playerLetsTheGyroscopeGoWhilePausedAndCollectsOncePerView() {
        val sensors = app.getSystemService(SensorManager::class.java)
        // Robolectric's SensorManager reports only the sensors added to it, so this makes a
        // gyroscope available before the player asks for one.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE))
        Host.prepare()
        val radio = Host.station(117)
        controller = Host.main(radio)
        val main = controller!!.get()
        val player = PlayerNewFragment.newInstance(radio)
        main.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, player).commit()
        // The pause below is only meaningful once the player is resumed and has registered at
        // least one sensor listener.
        awaitMain { player.isResumed && shadowOf(sensors).listeners.isNotEmpty() }
        controller!!.pause()
        // The list is empty after pause and filled again after resume, so the registration follows
        // the activity's pause and resume.
        assertTrue(shadowOf(sensors).listeners.isEmpty())
        controller!!.resume()
        assertFalse(shadowOf(sensors).listeners.isEmpty())
        // Its view made again, as on coming back from the back stack: still one collector.
        val playData = ViewModelProvider(main)[NewModelViewModel::class.java].playData as MutableStateFlow<*>
        // Baseline count of collectors on the view model's playData, taken from the
        // activity-scoped ViewModelProvider while the player's first view is alive.
        val collectors = playData.subscriptionCount.value
        main.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, Fragment()).addToBackStack(null).commit()
        // Replacing the player with an empty Fragment on the back stack destroys its view but
        // keeps the fragment, which is what view == null waits for.
        awaitMain { player.view == null }
        main.supportFragmentManager.popBackStack()
        awaitMain { player.isResumed }
        // Lets the main thread run longer, so any collector started by the new view has time to
        // subscribe before counting. An equal count means the old view's collector did not stay
        // alongside the new one.
        runMain(100)
        assertEquals(collectors, playData.subscriptionCount.value)
    }

    @Test
    fun homeTabShowsTheNewsAndTodaysProgrammes() {
        val (_, screen) = openNewModel()
        screen.findViewById<View>(R.id.textHomeNewModel).performClick()
        // recyclerNotHome may not exist until the home tab's view is made, hence the null-safe
        // count that treats a missing list as zero.
        awaitMain { screen.findViewById<RecyclerView>(R.id.recyclerNotHome)?.childCount ?: 0 > 0 }
        val news = screen.findViewById<RecyclerView>(R.id.recyclerNotHome)
        assertEquals(listOf("Gran concierto en la plaza", "Nuevo programa de deportes"),
            (0 until news.childCount).map { news.getChildAt(it).findViewById<TextView>(R.id.textTitNotHome).text })
        // MainActivity hands today's programmes from the panel to the pager.
        awaitMain { screen.findViewById<ViewPager2>(R.id.viewPager2ProgsHome).adapter!!.itemCount > 0 }
    }

    @Test
    fun chatTabSignsInWithFacebookAndSends() {
        for (type in listOf(FirebaseAuth::class.java, FirebaseFirestore::class.java)) {
            // Clears the static field named instance on FirebaseAuth and FirebaseFirestore through
            // reflection, so this test does not reuse whatever an earlier test left there.
            type.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        val (_, screen) = openNewModel()
        screen.findViewById<View>(R.id.textChatNewModel).performClick()
        awaitMain { screen.findViewById<View>(R.id.buttonLogin)?.isShown == true }
        val edit = screen.findViewById<EditText>(R.id.editChat)
        // Before sign-in the message box is hidden and only the login button shows. After tapping
        // the button, the box must appear.
        assertFalse(edit.isShown)
        screen.findViewById<View>(R.id.buttonLogin).performClick()
        awaitMain { edit.isShown }
        edit.setText("Hola desde el chat")
        screen.findViewById<View>(R.id.fabChat).performClick()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerChat)
        // Exactly one row means the chat started empty for this test and the sent message came
        // back once.
        awaitMain { list.childCount == 1 }
        assertEquals("Hola desde el chat", list.getChildAt(0).findViewById<TextView>(R.id.textChat).text)
        assertTrue(edit.text.isEmpty())
    }

    @Test
    fun chatTabKeepsAnOlderPageInViewWhenOthersWrite() {
        // Its own chat, left empty for the tests after it.
        val instance = FirebaseFirestore::class.java.getDeclaredField("instance").apply { isAccessible = true }
        // Cleared here and again in the finally block, so the 45 added messages live only in this
        // test's instance.
        instance.set(null, null)
        try {
            val chats = FirebaseFirestore.getInstance().collection("Chat")
            // Adds 45 messages, m01 to m45, with times 1001 to 1045, which is more than two pages
            // of 20.
            for (i in 1..45) chats.add(Chat("", "Oyente", "m%02d".format(i), 1000L + i))
            val (_, screen) = openNewModel()
            screen.findViewById<View>(R.id.textChatNewModel).performClick()
            // A lambda rather than a value, because the chat list may not exist yet when this line
            // runs and is looked up anew on each call.
            val list = { screen.findViewById<RecyclerView>(R.id.recyclerChat) }
            // The first page shows 20 of the 45 messages. Scrolling far up loads 20 more, which
            // gives 40.
            awaitMain { list()?.adapter?.itemCount == 20 }
            list().scrollBy(0, -100000)
            awaitMain { list().adapter!!.itemCount == 40 }
            runMain(300)
            chats.add(Chat("", "Otra oyente", "nuevo", 5000L))
            // The new message has time 5000, later than every earlier one, and brings the count to
            // 41.
            awaitMain { list().adapter!!.itemCount == 41 }
            runMain(300)
            // With 41 items, the last row is position 40; it is not visible, so the list did not
            // move to the end when the new message arrived.
            assertTrue((list().layoutManager as LinearLayoutManager).findLastVisibleItemPosition() < 40)
        } finally {
            instance.set(null, null)
        }
    }

    private fun openNewModel(): Pair<MainActivity, View> {
        Host.prepare()
        PreferencesTelvaTro.saveIdSelect(app, 117)
        val radio = Host.station(117)
        controller = Host.main(radio)
        val main = controller!!.get()
        val fragment = NewModelFragment.newInstance(radio)
        main.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
        // The screen is returned only once the fragment is resumed, so its views exist when
        // requireView is called.
        awaitMain { fragment.isResumed }
        return main to fragment.requireView()
    }
}
