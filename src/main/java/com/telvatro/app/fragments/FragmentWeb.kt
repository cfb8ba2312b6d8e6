package com.telvatro.app.fragments

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.telvatro.app.databinding.FragmentWebBinding

/**
 * Shows one of the station's web pages inside the app; the progress bar is shown while a page
 * loads.
 */
class FragmentWeb : Fragment() {

    private var binding: FragmentWebBinding? = null

    /**
     * The URL arrives through the arguments Bundle, so it survives the fragment being recreated.
     */
    companion object {
        private const val URL = "URL"

        /**
         * Nothing reads the flag b; every caller passes false.
         */
        @JvmStatic
        fun newInstance(url: String?, b: Boolean): FragmentWeb {
            val fragment = FragmentWeb()
            val args = Bundle()
            args.putString(URL, url)
            fragment.arguments = args
            return fragment
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWebBinding.inflate(inflater, container, false)
        // This is null when newInstance was given null.
        val url = arguments?.getString(URL)

        // The pages need JavaScript, hence the lint suppression above.
        binding?.webviewMenu?.settings?.javaScriptEnabled = true
        // With a client set, links open in this WebView instead of the browser.
        binding?.webviewMenu?.webViewClient = object : WebViewClient() {
            // Page callbacks can arrive after onDestroyView, so binding is read through ?. and not
            // !!.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding?.progressMenu?.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding?.progressMenu?.visibility = View.GONE
            }
        }

        // A station without this page has nothing to load.
        if (url.isNullOrEmpty()) {
            binding?.progressMenu?.visibility = View.GONE
        } else {
            binding?.webviewMenu?.loadUrl(url)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone. Callbacks that come later find null and
        // do nothing.
        binding = null
    }
}
