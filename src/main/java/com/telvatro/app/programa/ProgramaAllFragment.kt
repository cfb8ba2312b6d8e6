/*
 * Builds a weekly schedule screen with seven pages, Monday to Sunday, each under a tab showing a
 * day abbreviation above its day of month. onCreateView finds today's index and creates the pages,
 * flagging today's. It links the tabs to the pager with dates from getWeekDates, asks the shared
 * view model to load programs for the stored id, and scrolls to today. Error toasts are observed
 * only between onResume and onPause.
 */
package com.telvatro.app.programa

import android.os.Bundle
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telvatro.app.databinding.FragmentAllProgramaBinding
import com.telvatro.app.utilities.Log
import com.telvatro.app.utilities.PreferencesTelvaTro
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ProgramaAllFragment : Fragment() {

    /**
     * Scoped to the hosting activity, so the programs requested here are held by an instance that
     * outlives this fragment's view.
     */
    private val viewModel: ProgramaViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; every later access goes through safe calls.
     */
    private var binding: FragmentAllProgramaBinding? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentAllProgramaBinding.inflate(inflater, container, false)

        // Converts Calendar's Sunday-first constants to a Monday-first index 0..6 that matches
        // page order; for example, Wednesday gives 2.
        val whatDay: Int = when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> 0
            Calendar.TUESDAY -> 1
            Calendar.WEDNESDAY -> 2
            Calendar.THURSDAY -> 3
            Calendar.FRIDAY -> 4
            Calendar.SATURDAY -> 5
            Calendar.SUNDAY -> 6
            else -> 0
        }

        // Only the page whose index equals whatDay receives true as its second argument.
        val fragmentList =
                arrayListOf<Fragment>(
                        ProgramaFragment.newInstance(0, whatDay == 0),
                        ProgramaFragment.newInstance(1, whatDay == 1),
                        ProgramaFragment.newInstance(2, whatDay == 2),
                        ProgramaFragment.newInstance(3, whatDay == 3),
                        ProgramaFragment.newInstance(4, whatDay == 4),
                        ProgramaFragment.newInstance(5, whatDay == 5),
                        ProgramaFragment.newInstance(6, whatDay == 6)
                )
        val adapter =
                ProgramaViewPagerAdapter(fragmentList, requireActivity())
        binding?.viewpagerPrograma?.adapter = adapter
        binding?.tabPrograma?.tabMode = TabLayout.MODE_SCROLLABLE
        // Index i here is the day of month for page i, since both lists run Monday to Sunday.
        val listFecha = getWeekDates()
        Log.e("Calendar", listFecha.toString())
        if ((binding?.viewpagerPrograma != null && binding?.tabPrograma != null)  )
            // The mediator is created and attached only when both the tab layout and the pager
            // exist.
            binding?.tabPrograma?.let {
                binding?.viewpagerPrograma?.let { viewPager ->
                    TabLayoutMediator(it, viewPager) { tab, position ->
                        tab.text = when(position){
                            // Each position pairs its abbreviation with the same index in
                            // listFecha; in a week starting on the 7th, position 0 becomes
                            // "Lun\n07".
                            0 -> parseString("Lun\n" + listFecha[0])
                            1 -> parseString("Mar\n" + listFecha[1])
                            2 -> parseString("Mie\n" + listFecha[2])
                            3 -> parseString("Jue\n" + listFecha[3])
                            4 -> parseString("Vie\n" + listFecha[4])
                            5 -> parseString("Sab\n" + listFecha[5])
                            6 -> parseString("Dom\n" + listFecha[6])
                            else -> ""
                        }
                    }
                }?.attach()
            }
        // Programs are requested only for a positive stored id; otherwise the view model is not
        // called here.
        val idSelect = PreferencesTelvaTro.getIdSelect(requireContext())
        if (idSelect > 0)
            viewModel.getProgramas(idSelect)
        // Runs after the adapter and the mediator are in place, so the pager opens on today's page
        // with its tab selected.
        binding?.viewpagerPrograma?.setCurrentItem(whatDay, true)
        return binding?.root
    }

    /**
     * Uses the fragment as lifecycle owner; a toast appears on each errorP emission while resumed.
     */
    private fun initObservers() {
        viewModel.errorP.observe(this, {
            Toast.makeText(
                    requireContext(),
                    "Error al cargar los programas",
                    Toast.LENGTH_SHORT
            ).show()
        })

        viewModel.loading.observe(this, {

        })
    }

    /**
     * Undoes initObservers so that the next onResume does not stack a second set of observers.
     */
    private fun removeObservers() {
        viewModel.loading.removeObservers(this)
        viewModel.errorP.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        initObservers()
    }

    override fun onPause() {
        super.onPause()
        removeObservers()
    }

    /**
     * Returns seven two-digit day-of-month strings in Monday..Sunday order. Each set() moves the
     * same calendar within its current week, which runs from Monday to Sunday in every locale.
     */
    private fun getWeekDates(): List<String> {
        val calendar = Calendar.getInstance()
        // Setting this before the set() calls keeps Sunday at the end of the week; on Wednesday
        // the 10th, Monday resolves to the 8th and Sunday to the 14th.
        calendar.firstDayOfWeek = Calendar.MONDAY
        val currentDate = calendar.time

        val datesOfWeek: Array<Date?> = arrayOfNulls(7)

        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        datesOfWeek[0] = calendar.time
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY)
        datesOfWeek[1] = calendar.time
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY)
        datesOfWeek[2] = calendar.time
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY)
        datesOfWeek[3] = calendar.time
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY)
        datesOfWeek[4] = calendar.time
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)
        datesOfWeek[5] = calendar.time
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        datesOfWeek[6] = calendar.time

        val listPair = ArrayList<String>()
        for (date in datesOfWeek) {
            // A "dd" pattern always yields two digits, such as "07".
            val format: String = SimpleDateFormat("dd", Locale.getDefault()).format(date)
            listPair.add(format)
        }
        return listPair
    }

    /**
     * Expects a three-character abbreviation, then a newline, then the date: indices 0 to 2 grow
     * 1.2 times, index 3 is the unscaled newline, and index 4 to the end grows twice; in "Lun\n07"
     * this enlarges "Lun" and "07".
     */
    private fun parseString(txt:String): SpannableString{
        val daysToUpdate = SpannableString(txt)

        daysToUpdate.setSpan(
                RelativeSizeSpan(1.2f),
                0,
                3,
                0
        )
        daysToUpdate.setSpan(
                RelativeSizeSpan(2f),
                4,
                txt.length,
                0
        )
        return daysToUpdate
    }
}
