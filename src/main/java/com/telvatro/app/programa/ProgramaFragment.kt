package com.telvatro.app.programa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.telvatro.app.databinding.FragmentProgramaBinding
import com.telvatro.app.databinding.ItemProgramaBinding
import com.telvatro.app.new_m.init.ProgramaHorarioComparator
import com.telvatro.app.utilities.Tools
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One weekday page of ProgramaAllFragment: the station's programmes that air that day, ordered by
 * their start time. day runs from 0 (Monday) to 6 (Sunday), as in ProgramaHorarioComparator.
 */
class ProgramaFragment : Fragment() {

    /**
     * All seven weekday pages share the activity's ProgramaViewModel, so one request fills every
     * page.
     */
    private val viewModel: ProgramaViewModel by activityViewModels()
    private var binding: FragmentProgramaBinding? = null
    private val adapter = ProgramaAdapter()
    private var day = 0
    private var isToday = false

    companion object {
        private const val DAY = "DAY"
        private const val IS_TODAY = "IS_TODAY"

        @JvmStatic
        fun newInstance(day: Int, isToday: Boolean): Fragment {
            val fragment = ProgramaFragment()
            val args = Bundle()
            args.putInt(DAY, day)
            args.putBoolean(IS_TODAY, isToday)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProgramaBinding.inflate(inflater, container, false)
        arguments?.let {
            // Without arguments the page shows Monday (0) and never marks a programme on air.
            day = it.getInt(DAY, 0)
            isToday = it.getBoolean(IS_TODAY, false)
        }
        binding?.recyclerPrograma?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerPrograma?.adapter = adapter

        viewModel.progs.observe(viewLifecycleOwner) { progs ->
            // A programme with no time for this day does not air that day.
            adapter.progs = progs.filter { !horario(it).isNullOrBlank() }
                .sortedWith(ProgramaHorarioComparator(day))
            // Only today's page marks a programme. -1 matches no position, so no badge shows.
            adapter.onAir = if (isToday) onAir(adapter.progs) else -1
            adapter.notifyDataSetChanged()
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Any day outside 1..6, including 0, reads Monday's time.
     */
    private fun horario(prog: ProgramaModel): String? = when (day) {
        1 -> prog.prog_horario_ma
        2 -> prog.prog_horario_mi
        3 -> prog.prog_horario_ju
        4 -> prog.prog_horario_vi
        5 -> prog.prog_horario_sa
        6 -> prog.prog_horario_do
        else -> prog.prog_horario_lu
    }

    /**
     * The programme airing now is the last one that has started. Before the first start of the day
     * it is the day's last one, as on the home screen; an empty list gives -1.
     */
    private fun onAir(progs: List<ProgramaModel>): Int {
        // "HH:mm" is zero-padded 24-hour time, so comparing strings orders times: "09:30" <
        // "10:00". The programmes' times must use the same form.
        val now = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        // The !! holds because programmes with null or blank times were filtered out. indexOfLast
        // relies on the list being sorted by this day's start. With 06:00, 12:00, 20:00 at 13:15
        // this gives 1; at 05:00 none has started.
        val index = progs.indexOfLast { horario(it)!! <= now }
        // With nothing started yet, the last programme is taken (index 2 above). An empty list
        // gives 0 - 1 = -1.
        return if (index == -1) progs.size - 1 else index
    }

    private inner class ProgramaAdapter : RecyclerView.Adapter<ProgramaAdapter.ProgramaViewHolder>() {
        var progs: List<ProgramaModel> = emptyList()
        var onAir = -1

        inner class ProgramaViewHolder(val binding: ItemProgramaBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramaViewHolder =
            ProgramaViewHolder(ItemProgramaBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ProgramaViewHolder, position: Int) = with(holder.binding) {
            val prog = progs[position]
            // The start time is the programme's only time; both time views show it.
            textItemTimeProg.text = horario(prog)
            textHoraItemProg.text = horario(prog)
            textTitItemProg.text = prog.prog_titulo
            textDescItemProg.text = prog.prog_descripcion
            // A programme without a photo shows the bundled background image.
            if (prog.prog_foto == null) {
                imageItemTimeProg.setImageResource(Tools.BACKGROUND_IMAGE_BG)
            } else {
                imageItemTimeProg.load("https://media-panel.example/panelradiotv/server/public/${prog.prog_foto}")
            }
            /**
             * Every row is rebound after notifyDataSetChanged, so a moved on-air index clears the
             * old badge.
             */
            constraintOnliveItemProg.visibility = if (position == onAir) View.VISIBLE else View.GONE
        }

        override fun getItemCount(): Int = progs.size
    }
}
