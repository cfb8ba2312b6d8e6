/*
 * Calls MainActivity's menu listener methods directly and checks what each opens. noticias, messM
 * and progM load their URLs into FragmentWeb, programacion shows ProgramaAllFragment, and tvvivo
 * starts TvActivity with the station and finishes the screen. Two of the expected URLs are built
 * from Panel's server host.
 */
package com.telvatro.app.activities

import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.telvatro.app.Host
import com.telvatro.app.Panel
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.awaitMain
import com.telvatro.app.fragments.FragmentWeb
import com.telvatro.app.programa.ProgramaAllFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** MainActivity's menu listener methods that MenuDialog itself never calls. */
@RunWith(RobolectricTestRunner::class)
class MenuListenerTest {

    private val app = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun eachListenerOpensItsPage() {
        Host.prepare()
        val radio = Host.station(117)
        controller = Host.main(radio)
        val main = controller!!.get()
        fun shown(): Fragment? = main.supportFragmentManager.findFragmentById(R.id.fragment_container)
        val host = Panel.server.host
        // Each pair holds a bound method reference and the URL that it must load.
        for ((open, url) in listOf<Pair<() -> Unit, String>>(
            main::noticias to "https://www.tiktok.com/@telvatro",
            main::messM to "$host/web/mensajes.html",
            main::progM to "$host/web/otros.html")) {
            open()
            // The check waits until a resumed FragmentWeb holds the expected URL, so a page left
            // from the previous call can't pass it.
            awaitMain { (shown() as? FragmentWeb)?.isResumed == true && shown()!!.requireView().findViewById<WebView>(R.id.webview_menu).let { shadowOf(it).lastLoadedUrl } == url }
        }
        main.programacion()
        awaitMain { shown() is ProgramaAllFragment }
        // Clears earlier starts, so the next one read is the start made by tvvivo.
        shadowOf(main).clearNextStartedActivities()
        main.tvvivo()
        val tv = shadowOf(main).nextStartedActivity
        assertEquals(TvActivity::class.java.name, tv.component!!.className)
        // The RADIO_REM extra must equal the station the screen was opened with.
        assertEquals(radio, tv.getParcelableExtra("RADIO_REM", RadioModel::class.java))
        assertTrue(main.isFinishing)
    }
}
