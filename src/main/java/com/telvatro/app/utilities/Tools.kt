package com.telvatro.app.utilities

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.telvatro.app.R
import com.telvatro.app.services.metadata.Metadata

/**
 * Shared helpers of the player screens: the listeners that hear RadioService's status and stream
 * metadata, the default artwork, the wait dialog and the sleep timer's time.
 */
class Tools(private val context: Context) {

    interface EventListener {
        fun onEvent(status: String)
        fun onMetaDataReceived(meta: Metadata?, image: Bitmap?)
    }

    /**
     * "hh:mm" as built by the sleep-timer dialog (hours, then minutes) in milliseconds.
     */
    fun convertToMilliSeconds(time: String): Long {
        // "01:30" gives 90 minutes, which is 5,400,000 ms. Text without a colon or with a
        // non-number part throws.
        val (hours, minutes) = time.split(":").map { it.trim().toLong() }
        return (hours * 60 + minutes) * 60_000
    }

    companion object {
        val BACKGROUND_IMAGE_BG = R.drawable.bg_album_art_bg
        val BACKGROUND_IMAGE_MINI = R.drawable.bg_mini_player
        val BACKGROUND_IMAGE_ID = R.drawable.bg_album_art

        /**
         * Not synchronized, so listeners register and unregister on the main thread.
         */
        private val listeners = ArrayList<EventListener>()
        /**
         * Events from RadioService's metadata thread are posted here to reach listeners on the
         * main thread.
         */
        private val main = Handler(Looper.getMainLooper())
        private var progressDialog: ProgressDialog? = null

        fun registerAsListener(listener: EventListener) {
            if (!listeners.contains(listener)) listeners.add(listener)
        }

        fun unregisterAsListener(listener: EventListener) {
            listeners.remove(listener)
        }

        /** Tells every listener, on the main thread, the player's new status. */
        fun onEvent(status: String) {
            // Iterating a copy lets a listener unregister itself during the call.
            main.post { ArrayList(listeners).forEach { it.onEvent(status) } }
        }

        /** Tells every listener, on the main thread, what the stream says is playing. */
        fun onMetaDataReceived(meta: Metadata?, image: Bitmap?) {
            main.post { ArrayList(listeners).forEach { it.onMetaDataReceived(meta, image) } }
        }

        fun showProgressDialog(context: Context?, message: String) {
            if (context == null) return
            // The previous dialog is dismissed first so that only one is ever shown. The new one
            // cannot be cancelled.
            hideProgressDialog(context)
            progressDialog = ProgressDialog.show(context, "", message, true, false)
        }

        fun hideProgressDialog(context: Context?) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }
}
