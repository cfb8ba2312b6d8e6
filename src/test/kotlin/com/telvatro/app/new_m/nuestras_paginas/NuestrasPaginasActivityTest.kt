/*
 * Checks that NuestrasPaginasActivity lists a station's pages and opens them. open launches the
 * screen for a station from a plain activity, and rows pairs each row's title with its view.
 * Station 117 shows all five entries: its Facebook row opens the fb scheme and its web row opens
 * the panel's page. Station 417 keeps only two rows.
 */
package com.telvatro.app.new_m.nuestras_paginas

import android.app.Activity
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.telvatro.app.Host
import com.telvatro.app.Panel
import com.telvatro.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NuestrasPaginasActivityTest {

    @Test
    fun listsTheStationsPagesAndOpensThem() {
        val pages = open(117)
        assertEquals(listOf("Sitio Web", "Facebook", "Instagram", "Youtube", "Whatsapp"), rows(pages).map { it.first })
        rows(pages)[1].second.performClick()
        // With a Facebook id, the row opens the fb scheme with that id instead of a web address.
        assertEquals("fb://page/1001", shadowOf(pages).nextStartedActivity.dataString)
        rows(pages)[0].second.performClick()
        assertEquals("${Panel.server.host}/web/117.html", shadowOf(pages).nextStartedActivity.dataString)
        // 417 has a Facebook page but no Facebook id, and no Instagram or YouTube
        assertEquals(listOf("Sitio Web", "Whatsapp"), rows(open(417)).map { it.first })
    }

    private fun open(id: Int): Activity {
        val radio = Host.station(id)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        NuestrasPaginasActivity.start(caller, radio)
        return Host.follow(caller)
    }

    /**
     * Rows come from the RecyclerView's attached children, in layout order.
     */
    private fun rows(pages: Activity) = pages.findViewById<RecyclerView>(R.id.recyclerNuestrasPaginas).children
        .map { it.findViewById<TextView>(R.id.textTitItemMore).text.toString() to it }.toList()
}
