/*
 * Checks that MainActivity's home page loads the news feed. It waits until the news adapter's list
 * is no longer empty, then expects the two article titles in feed order, and finally tears the
 * activity down.
 */
package com.telvatro.app.new_m.init

import com.telvatro.app.Host
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InitFragmentNewsTest {

    @Test
    fun homePageReceivesTheFeedsArticles() {
        Host.prepare()
        val radio = Host.station(117)
        val controller = Host.main(radio)
        val main = controller.get()
        awaitMain { main.fragmentInit!!.adapterNot.arrayNot.isNotEmpty() }
        assertEquals(listOf("Gran concierto en la plaza", "Nuevo programa de deportes"),
            main.fragmentInit!!.adapterNot.arrayNot.map { it.title })
        controller.pause().stop().destroy()
    }
}
