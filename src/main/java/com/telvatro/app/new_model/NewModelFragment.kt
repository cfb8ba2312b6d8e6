/*
 * Hosts three tabs (home, player and chat) for one radio, swapping child fragments into a single
 * container and highlighting the label of the tapped tab. The radio model arrives through the
 * newInstance arguments and is passed on to each child, with the player tab shown first. A back
 * bar, made visible through visibleRegresar, asks MainActivity to return to live and then hides
 * itself.
 */
package com.telvatro.app.new_model

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.databinding.FragmentNewModelBinding
import com.telvatro.app.new_model.chat_new.ChatNewFragment
import com.telvatro.app.new_model.home.HomeFragment
import com.telvatro.app.new_model.player_new.PlayerNewFragment

class NewModelFragment : Fragment() {
    companion object {
        val TAG = "NewModelFragment"
        private const val RADIO = "RSS"

        /**
         * Stores the radio as a parcelable argument so it survives fragment recreation;
         * onCreateView requires it, because radioModel!! throws when it is absent.
         */
        fun newInstance(radio: RadioModel): NewModelFragment {
            val fragment = NewModelFragment()
            val args = Bundle().apply {
                putParcelable(RADIO, radio)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Does nothing if called before onCreateView has inflated the view, because binding is still
     * null then.
     */
    fun visibleRegresar(){
        binding?.constraintRegresar?.visibility = View.VISIBLE
    }

    private var binding: FragmentNewModelBinding? = null
    /**
     * Default feed address, replaced only when the radio supplies a non-null radio_url_rss.
     */
    private var urlRss = "https://news.example/feed/"
    private var radioModel: RadioModel? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentNewModelBinding.inflate(inflater, container, false)

        val args = arguments
        if(args != null) {
            radioModel = args.getParcelable(RADIO)
            radioModel?.let {
                if(it.radio_url_rss != null)
                    urlRss = it.radio_url_rss!!
            }

        }

        // Assumes the host is MainActivity; the cast throws for any other activity.
        binding!!.constraintRegresar.setOnClickListener {
            (requireActivity() as MainActivity).regresarLive()
            binding!!.constraintRegresar.visibility = View.GONE
        }


        // The starting highlight matches the player tab, which is the fragment committed first
        // below.
        binding!!.textHomeNewModel.setBackgroundResource(R.drawable.back_select_trasnparent)
        binding!!.textPlayerNewModel.setBackgroundResource(R.drawable.back_select)
        binding!!.textChatNewModel.setBackgroundResource(R.drawable.back_select_trasnparent)


        // childFragmentManager scopes these transactions to this fragment, so the tab fragments
        // live inside it.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.containerNewModel, PlayerNewFragment.newInstance(radioModel!!))
            .commit()

        // Tabs
        binding!!.textHomeNewModel.setOnClickListener {
            // Each tab click builds a new child fragment and uses replace, so going back to a tab
            // does not keep its earlier instance.
            childFragmentManager
                .beginTransaction()
                .replace(R.id.containerNewModel, HomeFragment.newInstance(radioModel!!))
                .commit()

            binding!!.textHomeNewModel.setBackgroundResource(R.drawable.back_select)
            binding!!.textPlayerNewModel.setBackgroundResource(R.drawable.back_select_trasnparent)
            binding!!.textChatNewModel.setBackgroundResource(R.drawable.back_select_trasnparent)

        }
        binding!!.textPlayerNewModel.setOnClickListener {
            childFragmentManager
                .beginTransaction()
                .replace(R.id.containerNewModel, PlayerNewFragment.newInstance(radioModel!!))
                .commit()

            binding!!.textHomeNewModel.setBackgroundResource(R.drawable.back_select_trasnparent)
            binding!!.textPlayerNewModel.setBackgroundResource(R.drawable.back_select)
            binding!!.textChatNewModel.setBackgroundResource(R.drawable.back_select_trasnparent)

        }
        binding!!.textChatNewModel.setOnClickListener {
            childFragmentManager
                .beginTransaction()
                .replace(R.id.containerNewModel, ChatNewFragment.newInstance(radioModel!!))
                .commit()

            binding!!.textHomeNewModel.setBackgroundResource(R.drawable.back_select_trasnparent)
            binding!!.textPlayerNewModel.setBackgroundResource(R.drawable.back_select_trasnparent)
            binding!!.textChatNewModel.setBackgroundResource(R.drawable.back_select)
        }

        // Adapter
        val arrayFrags = arrayOf(HomeFragment.newInstance(radioModel!!),
            PlayerNewFragment.newInstance(radioModel!!),
            ChatNewFragment()
        )
        // The spread copies the three fragments into the ArrayList type that the adapter expects.
        val arrayList: ArrayList<Fragment> = arrayListOf(*arrayFrags)

        // The list order sets the adapter positions: 0 is home, 1 is player and 2 is chat.
        val adapter = NewModelAdapter(arrayList, this)
        return binding?.root
    }

}
