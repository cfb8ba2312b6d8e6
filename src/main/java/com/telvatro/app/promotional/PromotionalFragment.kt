/*
 * Shows a list of promotions fetched through PromotionalViewModel and lets the user send a contact
 * request about one of them. The fragment and PromotionalListRvAdapter share the same
 * arrPromotional list, so the list observer fills that list and tells the adapter to redraw. The
 * list observer switches between the progress bar, the RecyclerView and the error layout. The
 * contact observer shows a progress dialog, then a toast with the result message. Tapping a row
 * opens an AddDetailsContact dialog, whose submit callback passes the form fields and the row's
 * promo to promotionalContact.
 */
package com.telvatro.app.promotional

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvatro.app.databinding.FragmentPromotionalBinding
import com.telvatro.app.utilities.Log
import com.telvatro.app.utilities.Tools

class PromotionalFragment : Fragment() {
    private var binding: FragmentPromotionalBinding? = null
    private var mContext: Context? = null
    /**
     * The adapter is given this same instance, so it sees any change made here once notified.
     */
    private val arrPromotional = arrayListOf<PromotionalModel>()
    private val promotionalViewModel: PromotionalViewModel by viewModels()

    private var promotionalListRvAdapter: PromotionalListRvAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPromotionalBinding.inflate(inflater, container, false)
        // When no context is attached, requireContext throws instead of leaving mContext null.
        mContext = context ?: requireContext()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is built before the observers so that a success update has an adapter to
        // notify.
        setListAdapter()
        setObservers()

        // This runs on each view creation, and the retry button repeats the same request.
        promotionalViewModel.getPromotionalList(31)

        binding?.tvRetry?.setOnClickListener {
            promotionalViewModel.getPromotionalList(31)
        }
    }

    private fun setObservers() {
        // Status values: 0 = loading, 1 = success, 2 = error
        promotionalViewModel.promotionalListLoadStatus.observe(viewLifecycleOwner) { responseState ->
            if (responseState != null) {
                when (responseState.status) {
                    0 -> {
                        binding?.llError?.visibility = View.GONE
                        binding?.progressBar?.visibility = View.VISIBLE
                        binding?.rvPromotional?.visibility = View.GONE
                    }

                    1 -> {
                        // Clearing first replaces the old rows, so a repeated success does not add
                        // the same items twice.
                        arrPromotional.clear()
                        arrPromotional.addAll(responseState.arrPromotionalList)
                        // A full refresh is used because the whole list may have changed.
                        promotionalListRvAdapter?.notifyDataSetChanged()

                        binding?.llError?.visibility = View.GONE
                        binding?.progressBar?.visibility = View.GONE
                        binding?.rvPromotional?.visibility = View.VISIBLE
                    }

                    2 -> {
                        binding?.progressBar?.visibility = View.GONE
                        binding?.rvPromotional?.visibility = View.GONE
                        binding?.llError?.visibility = View.VISIBLE

                        Log.d(
                            "promotionalListLoadStatus",
                            "promotionalListLoadStatus:e: ${responseState.message}"
                        )
                    }
                }
            }
        }

        // Tracks the contact submission, not the list load. A progress dialog covers the screen
        // while loading, and both outcomes close it and show the response message.
        promotionalViewModel.promotionalContactLoadStatus.observe(viewLifecycleOwner) { responseState ->
            if (responseState != null) {
                when (responseState.status) {
                    0 -> {
                        Tools.showProgressDialog(
                            mContext,
                            ""
                        )
                    }

                    1 -> {
                        Tools.hideProgressDialog(mContext)
                        Toast.makeText(mContext, "${responseState.message}", Toast.LENGTH_SHORT)
                            .show()
                    }

                    2 -> {
                        Tools.hideProgressDialog(mContext)
                        Toast.makeText(mContext, "${responseState.message}", Toast.LENGTH_SHORT)
                            .show()

                        Log.d(
                            "promotionalListLoadStatus",
                            "promotionalListLoadStatus:e: ${responseState.message}"
                        )
                    }
                }
            }
        }
    }

    private fun setListAdapter() {
        // The lambda receives the tapped model as it. The mContext!! assertion throws if the
        // context was never set.
        promotionalListRvAdapter = PromotionalListRvAdapter(arrPromotional) {
            AddDetailsContact(mContext!!) { name, email, contactNo, message ->
                promotionalViewModel.promotionalContact(
                    name,
                    email,
                    contactNo,
                    message,
                    it.promo ?: ""
                )
            }.show()
        }
        binding?.rvPromotional?.layoutManager = LinearLayoutManager(mContext)
        binding?.rvPromotional?.adapter = promotionalListRvAdapter
    }

}
