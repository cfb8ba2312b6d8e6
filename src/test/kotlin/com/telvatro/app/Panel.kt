package com.telvatro.app

import android.os.Looper
import com.telvatro.panel.PanelServer
import java.io.File
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** One panel replacement for the test run: the app's Retrofit clients keep the address they first read. */
object Panel {
    val server: PanelServer by lazy { PanelServer(File("stubs/panel/data")).start() }
}

/** Runs the main looper until [done] holds, while the app's IO work goes on in its own threads. */
fun awaitMain(timeoutMs: Long = 10000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
