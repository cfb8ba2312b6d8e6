/*
 * Tests the home page InitFragment of station 117: its programme, slides, videos and podcasts, its
 * behaviour when the video and slide requests fail, and which programme counts as on air. The home
 * helper opens MainActivity and waits for a programme title; every test goes through it, which
 * sets main for close. clockAt moves the JVM's default time zone so that the local clock reads a
 * chosen time, and close restores the saved zone.
 */
package com.telvatro.app.new_m.init

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.telvatro.app.Host
import com.telvatro.app.Panel
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.awaitMain
import com.telvatro.app.programa.ProgramaModel
import com.telvatro.app.programa.ProgramaViewModel
import com.telvatro.app.runMain
import com.telvatro.app.utilities.PreferencesTelvaTro
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class InitFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Saved when the test instance is built, so close can undo clockAt.
     */
    private val zone = TimeZone.getDefault()
    /**
     * JUnit builds one instance per test, so Host.prepare runs before each test; it returns the
     * player service.
     */
    private val service = Host.prepare()
    private lateinit var main: ActivityController<MainActivity>

    @After
    fun close() {
        TimeZone.setDefault(zone)
        main.pause().stop().destroy()
    }

    /** MainActivity for station 117, chosen as SelectRadioActivity leaves it, on its home page. */
    private fun home(): InitFragment {
        PreferencesTelvaTro.saveIdSelect(app, 117)
        val radio = Host.station(117)
        main = Host.main(radio)
        // Exactly one InitFragment must be attached.
        val init = main.get().supportFragmentManager.fragments.filterIsInstance<InitFragment>().single()
        // A programme title on screen shows that the programme data has arrived.
        awaitMain { init.binding!!.tvTitleProgInit.text.isNotEmpty() }
        return init
    }

    @Test
    fun homeShowsTheStationsProgrammeSlidesVideosAndPodcasts() {
        val init = home()
        awaitMain { init.adapterSlide.itemCount > 0 && init.adapterVideo.itemCount > 0 && init.adapterPodcast.itemCount > 0 }
        val b = init.binding!!
        val programmes = mapOf("Buenos días" to "Noticias y música para empezar", "La tarde" to "Éxitos y saludos",
            "Noche de boleros" to "Boleros hasta la medianoche", "Fin de semana deportivo" to "Fútbol y más")
        // The title depends on the clock, so the description is checked against whichever
        // programme is showing.
        assertEquals(programmes[b.tvTitleProgInit.text.toString()], b.tvDescProgInit.text.toString())
        assertEquals(listOf("slide1.png", "slide2.png"), init.adapterSlide.arraySlides.map { it.slide_foto })
        // The first video has an empty title.
        assertEquals(listOf("", "Entrevista de la semana", "Concierto en vivo"), init.adapterVideo.arrayVideo.map { it.title })
        assertEquals(listOf("Cocina peruana", "Historias del barrio"), init.adapterPodcast.arrayPodcast.map { it.pod_titulo })

        val pager = b.viewpagerSlideInit
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Clicking the first slide starts an activity whose data is that slide's link.
        assertEquals("https://www.telvatro.example/concierto", shadowOf(main.get()).nextStartedActivity.dataString)
        // After 21 seconds of looper time the slider has moved on once, to the second page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        assertEquals(1, pager.currentItem)

        // The first ranking row must stream podcast2.mp3 from the panel and start playing.
        b.recyclerRankingInit.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        awaitMain { service.streamUrl == "${Panel.server.host}/podcast2.mp3" && service.isPlaying() }
    }

    @Test
    fun failingVideoAndSlideRequestsLeaveTheirListsEmptyWithoutACrash() {
        // Both endpoints answer with an empty JSON object instead of the list the screen expects.
        Panel.override("video", "{}")
        Panel.override("slide", "{}")
        var crash: Throwable? = null
        // Catches any exception that escapes on this thread, so the test can assert that none did.
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crash = e }
        try {
            val init = home()
            awaitMain { init.adapterPodcast.itemCount > 0 }
            // Extra looper time lets any late failing callback run before the checks.
            runMain(500)
            assertNull(crash)
            assertEquals(0, init.adapterVideo.itemCount + init.adapterSlide.itemCount)
        } finally {
            // Restores the thread handler and the panel's answers so later tests are not affected.
            Thread.currentThread().uncaughtExceptionHandler = null
            Panel.reset()
        }
    }

    @Test
    fun onAirIsTheLastProgrammeStartedToday() {
        val init = home()
        val progs = ViewModelProvider(main.get())[ProgramaViewModel::class.java].progs
        // Each pair is a local time and the programme expected on air. 13:59 gives Mañana and
        // 14:00 gives Tarde, so a start time counts from its own minute. At 05:59 nothing has
        // started yet today and Noche, the latest start, is expected.
        for ((now, onAir) in listOf("05:59" to "Noche", "06:00" to "Mañana", "13:59" to "Mañana", "14:00" to "Tarde", "23:59" to "Noche")) {
            val day = clockAt(now)
            // Setting the LiveData value notifies the fragment, which recomputes the title at
            // once.
            progs.value = arrayListOf(
                programme("Tarde", List(7) { if (it == day) "14:00" else null }),
                programme("Noche", List(7) { if (it == day) "20:00" else null }),
                programme("Otro día", List(7) { if (it == day) "" else "00:00" }),
                programme("Mañana", List(7) { if (it == day) "06:00" else null }))
            assertEquals(now, onAir, init.binding!!.tvTitleProgInit.text.toString())
        }
        // The last pass ends on Noche, so the schedule shows its start.
        assertEquals("20:00", init.binding!!.tvHorarioInit.text.toString())
    }

    /**
     * Index 0 of t is the day clockAt calls Monday, through index 6.
     */
    private fun programme(title: String, t: List<String?>) = ProgramaModel(title, "", null, t[0], t[1], t[2], t[3], t[4], t[5], t[6])

    /** Moves the default time zone so that the local clock reads [time]; returns the day, Monday 0. */
    private fun clockAt(time: String): Int {
        // Waits out the last seconds of a minute, so the minute cannot roll over between moving
        // the zone and the assertion.
        while (LocalTime.now().second >= 55) Thread.sleep(200)
        val utc = LocalTime.now(ZoneOffset.UTC)
        // Minutes to add to UTC to reach the wanted time, folded into -720..719 so the offset
        // stays within twelve hours. For example, UTC 10:30 and a wanted 06:00 give 360 - 630 =
        // -270, an offset of -04:30.
        val minutes = Math.floorMod(LocalTime.parse(time).toSecondOfDay() / 60 - utc.hour * 60 - utc.minute + 720, 1440) - 720
        val offset = ZoneOffset.ofTotalSeconds(minutes * 60)
        TimeZone.setDefault(TimeZone.getTimeZone(offset))
        // dayOfWeek.value runs from 1 for Monday to 7 for Sunday, hence the minus 1.
        return LocalDate.now(offset).dayOfWeek.value - 1
    }
}
