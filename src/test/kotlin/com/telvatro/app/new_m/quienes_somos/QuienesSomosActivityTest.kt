/*
 * Robolectric check of the about screen: a blank Activity launches it through
 * QuienesSomosActivity.start, Host.follow returns the started screen, and the test checks its
 * title and body text.
 */
package com.telvatro.app.new_m.quienes_somos

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.telvatro.app.Host
import com.telvatro.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuienesSomosActivityTest {

    @Test
    fun showsTheAboutPageAndGoesBack() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        QuienesSomosActivity.start(caller)
        val about = Host.follow(caller)
        assertEquals("Quiénes somos", about.findViewById<TextView>(R.id.textNomQuienes).text)
        assertTrue(about.findViewById<TextView>(R.id.textQuienesSomos).isShown)
        // Tapping the back image must finish the screen, which the test checks through
        // isFinishing.
        about.findViewById<View>(R.id.imageBackQuienes).performClick()
        assertTrue(about.isFinishing)
    }
}
