/*
 * Opens EquipoActivity through its start helper and checks that the team list shows the two
 * members returned by the panel in order, and that the back image finishes the screen. The station
 * is chosen by saving id 117 in preferences, not by an intent extra.
 */
package com.telvatro.app.new_m.equipo

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telvatro.app.Panel
import com.telvatro.app.R
import com.telvatro.app.awaitMain
import com.telvatro.app.utilities.PreferencesTelvaTro
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EquipoActivityTest {

    @Test
    fun teamListShowsTheStationsMembersAndBackCloses() {
        // Panel.server is read only for its side effect; the value is discarded.
        Panel.server
        PreferencesTelvaTro.saveIdSelect(RuntimeEnvironment.getApplication(), 117)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        EquipoActivity.start(caller)
        // start only asks the caller to launch, so the activity is built from the intent the
        // caller recorded.
        val equipo = Robolectric.buildActivity(EquipoActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val list = equipo.findViewById<ViewGroup>(R.id.recyclerEquipo)
        // The list fills asynchronously, and exactly two rows are expected.
        awaitMain { list.childCount == 2 }
        assertEquals(listOf("Ana Quispe", "Luis Rojas"), (0 until 2).map {
            list.getChildAt(it).findViewById<TextView>(R.id.textNomItemEquipo).text.toString()
        })
        equipo.findViewById<View>(R.id.imageBackEquipo).performClick()
        assertTrue(equipo.isFinishing)
    }
}
