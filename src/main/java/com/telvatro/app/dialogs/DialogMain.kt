/*
 * Shows a popup dialog whose image comes from the server. onCreateDialog inflates the layout,
 * wires the close button, stores the image and progress views in fields, and then starts
 * loadPopup. loadPopup reads the saved selection id from preferences, fetches popup entries on the
 * IO dispatcher, and switches to Main to touch views. On success, the first entry's photo is
 * loaded with Glide, and tapping it opens that entry's URL through ACTION_VIEW. onCreateView
 * clears the window background. An inner WebViewClient ties the progress bar and an error toast to
 * page loading.
 */
package com.telvatro.app.dialogs

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.telvatro.app.R
import com.telvatro.app.Remote.RetrofitSingleton
import com.telvatro.app.utilities.PreferencesTelvaTro

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DialogMain : DialogFragment() {
    private var ivPopup: ImageView? = null
    private var progressBar: ProgressBar? = null


    companion object {
        private const val URL = "URL"
        private val TAG = DialogMain::class.java.name

        fun getTAG(): String {
            return TAG
        }

        /**
         * The URL is kept in the arguments Bundle under the URL key, so it survives the fragment
         * being recreated.
         */
        fun newInstance(url: String): DialogMain {
            val dialog = DialogMain()
            val args = Bundle()
            args.putString(URL, url)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        val inflater = requireActivity().layoutInflater
        val dialog_view: View = inflater.inflate(R.layout.dialog_main, null)
        val cerrar = dialog_view.findViewById<Button>(R.id.button_cerrar_dialog_main)
        val b: Bundle? = arguments

        if (b != null) {
            b.getString(URL)
        }

        progressBar = dialog_view.findViewById(R.id.progressbar_dialog_main)


        cerrar.setOnClickListener { dismiss() }
        ivPopup = dialog_view.findViewById(R.id.ivPopup)
        // This call must come after ivPopup and progressBar are assigned, because the coroutine
        // reads both fields.
        loadPopup()

        builder.setView(dialog_view)

        return builder.create();
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog is built by onCreateDialog before onCreateView runs here. A transparent
        // window background leaves only the inflated layout visible.
        if (dialog != null && dialog?.window != null) {
            dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun loadPopup() {
        // The request runs on IO; views are only touched inside the Main block. The fragment's
        // scope cancels it when the dialog goes away.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val idSelect = PreferencesTelvaTro.getIdSelect(requireContext())
                val response = RetrofitSingleton.request.getPopupInit(idSelect)
                withContext(Dispatchers.Main) {
                    // An empty response changes nothing, so the progress bar stays visible and no
                    // image is loaded.
                    if (response.isNotEmpty()) {
                        progressBar?.visibility = View.GONE
                        // Only the first entry is used. Its popupinit_foto is added as a path
                        // segment to the fixed server base URL.
                        val resp = response[0]
                        Glide.with(requireActivity())
                            .load(
                                "https://media.example/panelradiotv/server/public/${resp.popupinit_foto}"
                            )
                            .into(ivPopup!!)

                        ivPopup?.setOnClickListener {
                            // An empty or unhandled link opens nothing.
                            try {
                                // A null popupinit_url becomes an empty string. If no activity
                                // handles the resulting intent, ActivityNotFoundException is
                                // caught and nothing opens.
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(resp.popupinit_url ?: ""))
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    progressBar?.visibility = View.GONE
                    Toast.makeText(activity, R.string.no_network, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Shows the progress bar while a page loads and hides it when loading finishes. It keeps link
     * navigation inside the same WebView.
     */
    inner class myWebClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap) {
            super.onPageStarted(view, url, favicon)
            progressBar?.visibility = View.VISIBLE
        }

        /**
         * Returning true tells the WebView this client handled the URL, after it has loaded it
         * into the same view itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            progressBar?.visibility = View.GONE
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            Toast.makeText(activity, R.string.no_network, Toast.LENGTH_LONG).show()
            // After the no-network toast, the view switches to a blank page so the failed page is
            // not shown.
            view.loadUrl("about:blank")
        }
    }
}
