package com.telvatro.app

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.Remote.RadioViewModel
import com.telvatro.app.Remote.ResultData
import com.telvatro.app.services.RadioManager
import com.telvatro.app.services.RadioService
import com.telvatro.panel.PanelServer
import java.io.File
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * One panel replacement for the test run, on a copy of the sample data that a test may change for
 * a while: the app's Retrofit clients keep the address they first read.
 */
object Panel {
    /**
     * This is only ever read. Tests write to the copy under target instead.
     */
    private val sample = File("stubs/panel/data")
    /**
     * The copy is wiped and refilled once, when Panel is first touched, so a run starts from the
     * sample data whatever the last run left there.
     */
    private val data: File = File("target/panel-data").apply { deleteRecursively(); sample.copyRecursively(this) }
    /**
     * The server starts on first use and stays up for the whole run. Every test that needs the
     * panel touches this before the app builds a client.
     */
    val server: PanelServer by lazy { PanelServer(data).start() }

    /** Gives the collection [name] (a data file) this JSON text until [reset]. */
    fun override(name: String, json: String) {
        // This writes into the copy the server reads, and it lasts past the test until reset.
        // Callers undo it in @After.
        File(data, "$name.json").writeText(json)
    }

    fun reset() {
        // With overwrite, every sample file is put back. A file that exists only in the copy is
        // left as it is.
        sample.copyRecursively(data, overwrite = true)
    }
}

/**
 * Runs the main looper, its clock going 50 ms a step, until [done] holds, while the app's IO work
 * goes on in its own threads.
 */
fun awaitMain(timeoutMs: Long = 10000, done: () -> Boolean) {
    // The deadline is in real time, not looper time, which jumps 50 ms a step.
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        // This is checked only while done() is false, so a condition that already holds never
        // times out.
        assertTrue("timed out", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // This gives the IO threads real time to post their results to the main looper.
        Thread.sleep(5)
    }
}

/** Runs the main looper for [ms] of its clock, in real time too. */
fun runMain(ms: Long) {
    // Only whole 50 ms steps run: 120 ms gives 2 steps (100 ms), and anything under 50 ms runs
    // nothing.
    repeat((ms / 50).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Sleeping one step in real time lets background threads move on as the clock does.
        Thread.sleep(50)
    }
}

/** What Android does for the app under Robolectric: its media, its service's binding, its next screens. */
object Host {

    /** Starts the panel, lets MediaPlayer know the panel's streams and binds RadioService when asked. */
    fun prepare(): RadioService {
        // The server must be up first, because its records supply the media URLs.
        val server = Panel.server
        // Each panel URL in the radio records becomes a live stream, and each in the podcast
        // records becomes a 180_000 ms (3 minute) file.
        for ((name, duration) in listOf("radio" to LIVE, "podcast" to 180_000)) {
            // This matches every quoted string that starts with the server's host in the records'
            // text, then strips the quotes.
            Regex("\"${server.host}/[^\"]+\"").findAll(server.records(name).toString())
                .forEach { media(it.value.trim('"'), duration) }
        }
        val app = RuntimeEnvironment.getApplication()
        // This drops a binding left by an earlier test, so the service built below is the one the
        // app binds.
        RadioManager.with().unbind(app)
        val service = Robolectric.buildService(RadioService::class.java).create().get()
        // From here on, binding RadioService hands out this service's binder without a real bind.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, RadioService::class.java), service.onBind(null))
        return service
    }

    /** A live stream, to Robolectric's MediaPlayer: a day long, so that it does not end during a run. */
    const val LIVE = 86_400_000

    /** Registers a stream or a file of [duration] ms with Robolectric's MediaPlayer. */
    fun media(url: String, duration: Int = LIVE) {
        // The second MediaInfo value is the preparation delay, here none.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(duration, 0))
    }

    /** A station as the app loads it from the panel, through RadioViewModel. */
    fun station(id: Int): RadioModel {
        // The server is started before the view model creates its client with the server's
        // address.
        Panel.server
        val viewModel = RadioViewModel()
        viewModel.getRadioFlow(id)
        // The wait ends on any result but None. An Error ends it too and then fails at the cast
        // below.
        awaitMain { viewModel.radio.value != ResultData.None }
        return (viewModel.radio.value as ResultData.Success).data
    }

    /** MainActivity opened on [radio] as the splash opens it (the RADIO_RE extra), resumed and shown. */
    fun main(radio: RadioModel): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("RADIO_RE", radio)).setup()

    /** Waits for [from] to start its next activity and creates that one as Android would. */
    fun follow(from: Activity, timeoutMs: Long = 10000): Activity {
        awaitMain(timeoutMs) { shadowOf(from).peekNextStartedActivity() != null }
        // Reading nextStartedActivity takes the intent off the queue, so later checks see only
        // later starts.
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup runs the activity through create, start, resume and visible, as a started screen
        // goes.
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
