/*
 * Tests the programmes tab of MainActivity on station 117: the Monday tab's filtering and time
 * order, and the dates shown on the seven day tabs. The first test replaces the panel's programa
 * data through Panel.override. close calls Panel.reset before tearing the activity down, so the
 * next test gets the default data. main is lateinit, so close assumes each test assigned it.
 */
package com.telvatro.app.programa

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.telvatro.app.Host
import com.telvatro.app.Panel
import com.telvatro.app.R
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.awaitMain
import com.telvatro.app.databinding.ItemProgramaBinding
import com.telvatro.app.utilities.PreferencesTelvaTro
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ProgramaAllFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var main: ActivityController<MainActivity>

    @After
    fun close() {
        Panel.reset()
        main.pause().stop().destroy()
    }

    @Test
    fun mondayTabListsMondaysProgrammesInTimeOrder() {
        Host.prepare()
        // Of the six entries, only three belong to station 117 and have a Monday time. Solo martes
        // has an empty Monday time, Otra radio is station 417 and Sin horario has no times at all.
        // The expected rows are those three sorted by time (06:00, 12:00, 20:00), though Noche
        // comes first here.
        Panel.override("programa", """[
            {"app_id": 117, "prog_titulo": "Noche", "prog_horario_lu": "20:00", "prog_horario_ma": "06:00"},
            {"app_id": 117, "prog_titulo": "Solo martes", "prog_horario_lu": "", "prog_horario_ma": "09:00"},
            {"app_id": 117, "prog_titulo": "Mañana", "prog_horario_lu": "06:00"},
            {"app_id": 417, "prog_titulo": "Otra radio", "prog_horario_lu": "10:00"},
            {"app_id": 117, "prog_titulo": "Sin horario"},
            {"app_id": 117, "prog_titulo": "Mediodía", "prog_horario_lu": "12:00"}]""")
        PreferencesTelvaTro.saveIdSelect(app, 117)
        val radio = Host.station(117)
        main = Host.main(radio)
        main.get().findViewById<BottomNavigationView>(R.id.bottomNavMain).selectedItemId = R.id.menu_programas
        awaitMain { main.get().findViewById<TabLayout>(R.id.tabPrograma) != null }
        main.get().findViewById<TabLayout>(R.id.tabPrograma).getTabAt(0)!!.select()
        // Looked up again on each call: the Monday ProgramaFragment is the one whose DAY argument
        // is 0, and its list may not exist yet.
        val monday = { main.get().supportFragmentManager.fragments.filterIsInstance<ProgramaFragment>()
            .singleOrNull { it.requireArguments().getInt("DAY") == 0 }?.view?.findViewById<RecyclerView>(R.id.recyclerPrograma) }
        awaitMain { (monday()?.adapter?.itemCount ?: 0) > 0 }
        @Suppress("UNCHECKED_CAST")
        val adapter = monday()!!.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Each position is bound into a fresh holder, so rows that are not laid out on screen are
        // read too.
        val rows = (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(monday()!!, 0)
            adapter.bindViewHolder(holder, position)
            ItemProgramaBinding.bind(holder.itemView).run { "${textItemTimeProg.text} ${textTitItemProg.text}" }
        }
        assertEquals(listOf("06:00 Mañana", "12:00 Mediodía", "20:00 Noche"), rows)
    }

    @Test
    fun dayTabsShowThisWeeksMondayToSundayWhereWeeksStartOnSunday() {
        val locale = Locale.getDefault()
        // With Locale.US weeks start on Sunday, yet the tabs must still run Monday to Sunday. The
        // default locale is restored in finally so later tests keep theirs.
        Locale.setDefault(Locale.US)
        try {
            Host.prepare()
            PreferencesTelvaTro.saveIdSelect(app, 117)
            main = Host.main(Host.station(117))
            main.get().findViewById<BottomNavigationView>(R.id.bottomNavMain).selectedItemId = R.id.menu_programas
            awaitMain { main.get().findViewById<TabLayout>(R.id.tabPrograma)?.tabCount == 7 }
            val tabs = main.get().findViewById<TabLayout>(R.id.tabPrograma)
            // LocalDate.with(MONDAY) stays inside the ISO week, so on a Sunday it goes back six
            // days. The expected tabs then end with that Sunday rather than starting the next
            // week.
            val monday = LocalDate.now().with(DayOfWeek.MONDAY)
            assertEquals((0L..6L).map { "%02d".format(monday.plusDays(it).dayOfMonth) },
                (0 until 7).map { tabs.getTabAt(it)!!.text.toString().substringAfter("\n") })
        } finally {
            Locale.setDefault(locale)
        }
    }
}
