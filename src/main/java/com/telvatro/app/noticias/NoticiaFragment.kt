/*
 * A news list fragment. onCreateView takes the feed URL from the arguments or keeps the default,
 * sets up the list, starts collecting the view model's state and then asks for the feed. The view
 * model is scoped to this fragment. Successful results replace the adapter's list, and errors are
 * only logged.
 */
package com.telvatro.app.noticias

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.prof.rssparser.Parser
import com.telvatro.app.Remote.ResultData
import com.telvatro.app.databinding.FragmentListBinding
import com.telvatro.app.utilities.Log

/**
 * Lists the articles of the station's RSS feed; a tap opens the article in NoticiaDetActivity.
 */
class NoticiaFragment : Fragment() {

    private val viewModel: NoticiaViewModel by viewModels()
    private var binding: FragmentListBinding? = null
    private var adapter: NoticiaAdapter? = null

    /**
     * Kept when the station gives no feed URL.
     */
    private var urlRss = "https://radio-feed.example/feed/"

    companion object {
        private const val URL = "URL"

        @JvmStatic
        fun newInstance(url: String?): Fragment {
            val fragment = NoticiaFragment()
            val args = Bundle()
            args.putString(URL, url)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentListBinding.inflate(inflater, container, false)
        val url = arguments?.getString(URL)
        // An empty string also keeps the default URL.
        if (!url.isNullOrEmpty()) urlRss = url

        // A tap opens NoticiaDetActivity with the tapped article.
        adapter = NoticiaAdapter {
            NoticiaDetActivity.start(requireContext(), it)
        }
        binding?.recyclerList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerList?.adapter = adapter

        // Collection starts before the request, and the state flow also replays its latest value
        // to a new collector.
        flowScopes()

        // 100 × 24 × 60 × 1000 = 144,000,000 ms, so the parser keeps a cached feed for 40 hours.
        val parser = Parser.Builder()
            .context(requireContext())
            .charset(Charsets.UTF_8)
            .cacheExpirationMillis(100L * 24L * 60L * 1000L)
            .build()
        // Every new view asks again, and the parser's cache can answer repeat requests.
        viewModel.getNoticias(urlRss, parser)

        return binding?.root
    }

    private fun flowScopes() {
        lifecycleScope.launchWhenStarted {
            viewModel.noticias.collect {
                when (it) {
                    is ResultData.Success -> {
                        // The articles are copied into a new ArrayList before they are handed to
                        // the adapter.
                        adapter?.arrayRssItem = ArrayList(it.data.articles)
                        adapter?.notifyDataSetChanged()
                    }
                    is ResultData.Error -> {
                        // A failed fetch only logs, and the list keeps whatever it showed before.
                        Log.e("NoticiaError", it.error.toString())
                    }
                    ResultData.Loading -> {}
                    ResultData.None -> {}
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
