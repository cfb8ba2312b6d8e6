/*
 * Hosts a TipoVideoFragment for video on demand, keeping the RadioModel that the start overloads
 * place in the intent extras. When back is pressed with an empty fragment back stack, it passes
 * that radio, the extra radios and the page number to MainActivity.start and then finishes.
 */
package com.telvatro.app.tipo_video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.databinding.ActivityVideOnDemandBinding

class VideOnDemandActivity : AppCompatActivity() {

    private var radioModel: RadioModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityVideOnDemandBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent?.let {
            // Stored in a field because onBackPressed passes it on. It stays null when the extra
            // is absent.
            radioModel = it.getParcelableExtra(RADIO_REMOTE)
        }

        // Runs on every onCreate, including recreation, so replace puts a new fragment in place of
        // any restored one. The transaction is not added to the back stack, so the first back
        // press leaves for MainActivity unless later transactions add entries.
        supportFragmentManager.beginTransaction().replace(
                R.id.containerVideoOnDemand,
                TipoVideoFragment(),
                TipoVideoFragment.TAG,
        ).commit()
    }

    companion object {
        /**
         * Read back in onBackPressed, defaulting to 0 when absent.
         */
        private const val PAGE = "PAge"


        private val RADIO_1 = "RADIO_1"
        private val RADIO_2 = "RADIO_2"

        @JvmStatic
        fun start(context: Context, r: RadioModel, page: Int = 0) {
            val starter = Intent(context, VideOnDemandActivity::class.java).putExtra(RADIO_REMOTE, r)
                .putExtra(PAGE, page)

            context.startActivity(starter)
        }

        @JvmStatic
        fun start(context: Context, r: RadioModel, r1: RadioModel, r2: RadioModel, page: Int = 0) {
            val starter = Intent(context, VideOnDemandActivity::class.java)
                .putExtra(RADIO_REMOTE, r)
                .putExtra(RADIO_1, r1)
                .putExtra(RADIO_2, r2)
                .putExtra(PAGE, page)

            context.startActivity(starter)
        }

        val RADIO_REMOTE = "RADIO_REMOTE"
    }

    override fun onBackPressed() {
        // Fragment back-stack entries are popped first. Only when none remain does back return to
        // MainActivity.
        if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        } else {
            val page: Int = intent?.getIntExtra(PAGE, 0) ?: 0
            // RADIO_1 and RADIO_2 are put only by the four-radio start overload; MainActivity takes
            // them as they are, null when missing. radioModel must be non-null.
            val radio1 = intent?.getParcelableExtra<RadioModel?>(RADIO_1)
            val radio2 = intent?.getParcelableExtra<RadioModel?>(RADIO_2)
            MainActivity.start(this, radioModel!!, radio1, radio2, page)

            // Finishing removes this activity, so it does not stay beneath the MainActivity just
            // started.
            finish()
        }
    }

}
