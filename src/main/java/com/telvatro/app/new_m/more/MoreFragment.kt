/*
 * Builds a menu screen whose rows open other screens, finish the host activity, switch the host to
 * podcasts, or open a WhatsApp link. The radios come from the arguments stored by one of the two
 * newInstance factories: the main radio in both, and two extra radios only in the three-argument
 * form. Rows read these radios only when tapped.
 */
package com.telvatro.app.new_m.more

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.databinding.FragmentMoreBinding
import com.telvatro.app.new_m.equipo.EquipoActivity
import com.telvatro.app.programa.ProgramaActivity
import com.telvatro.app.videos.VideosActivity

class MoreFragment : Fragment() {
    /**
     * Kept as a field for the click lambdas; if no arguments were set it stays null and the Videos
     * and Whatsapp rows throw through !!.
     */
    private var radioModel: RadioModel? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = FragmentMoreBinding.inflate(inflater, container, false)
        // Locals captured by the Videos lambda; both stay null when the one-argument factory was
        // used.
        var radio1: RadioModel? = null
        var radio2: RadioModel? = null
        arguments?.let {
            radioModel = it.getParcelable(RADIO)
            radio1 = it.getParcelable(RADIO1)
            radio2 = it.getParcelable(RADIO2)
        }

        val adapter = MoreAdapter(arrayListOf(
            MoreData("Programas",R.drawable.ic_border_all){
                ProgramaActivity.start(requireContext())
            },
            MoreData("Nuestro Equipo",R.drawable.ic_all_persons){
                EquipoActivity.start(requireContext())
            },
            MoreData("Videos Top 10", R.drawable.ic_video_bottom) {
                // The Videos entry hands on all three radios where the three-argument newInstance
                // stored them, and the main radio alone otherwise.
                if (radio1 != null && radio2 != null) VideosActivity.start(requireContext(),radioModel!!,radio1!!,radio2!!,2)
                else VideosActivity.start(requireContext(), radioModel!!, 2)
                // Finishing the host right after the launch means going back from Videos does not
                // return to this screen.
                requireActivity().finish()
            },
            MoreData("Pedir Música", R.drawable.ic_music_add) {
                // This row only finishes the host activity and starts nothing else.
                requireActivity().finish()
            },
            MoreData("Podcast", R.drawable.ic_podcast) {
                (requireActivity() as MainActivity).changePodcast()
            },
            MoreData("Whatsapp", R.drawable.whatsap_blanco) {
                val s="https://wa.me/${radioModel!!.radio_whatsapp}"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(s)))
            }
        ))
        binding.recyclerMore.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerMore.adapter = adapter

        return binding.root
    }
    companion object {
        /**
         * Stores only the main radio, so the Videos row takes its single-radio branch.
         */
        fun newInstance(
            radio: RadioModel
        ): MoreFragment {
            val args = Bundle()
            args.putParcelable(RADIO, radio)
            val fragment = MoreFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Stores all three radios, which enables the Videos row's three-radio branch.
         */
        fun newInstance(
            radio: RadioModel,
            r1: RadioModel,
            r2: RadioModel
        ): MoreFragment {
            val args = Bundle()
            args.putParcelable(RADIO, radio)
            args.putParcelable(RADIO1, r1)
            args.putParcelable(RADIO2, r2)
            val fragment = MoreFragment()
            fragment.arguments = args
            return fragment
        }
        /**
         * Bundle keys shared by the factories and onCreateView; both sides must use the same
         * strings.
         */
        private const val RADIO = "RADIO"
        private const val RADIO1 = "RADIO1"
        private const val RADIO2 = "RADIO2"
        val TAG = "MoreFragment"
    }
}
