/*
 * Takes two RadioModel extras, stores the first radio's id and colour in preferences, opens
 * MainActivity and then closes itself. The start helper packs the pair under private keys that
 * onCreate reads back. If either radio is missing, a toast is shown and the activity ends before
 * anything is saved. MainActivity receives the chosen radio under RADIO_RE and both radios under
 * RADIO_1 and RADIO_2.
 */
package com.telvatro.app.select_radio

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.telvatro.app.Config
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.databinding.ActivitySelectRadioBinding
import com.telvatro.app.utilities.PreferencesTelvaTro

class SelectRadioActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "SelectRadioActivity"
        private const val R1 = "r1"
        private const val R2 = "r2"

        /**
         * RadioModel must be Parcelable so that putExtra accepts it and onCreate can read it back
         * with getParcelableExtra.
         */
        @JvmStatic
        fun start (context: Context, radios: Pair<RadioModel, RadioModel>) {
            val intent = Intent(context, SelectRadioActivity::class.java)
                .putExtra(R1, radios.first)
                .putExtra(R2, radios.second)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySelectRadioBinding.inflate(layoutInflater)
        setContentView(binding.root)

        var radio1: RadioModel? = null
        var radio2: RadioModel? = null

        intent?.let {
            // Android 13 adds a class-checked getParcelableExtra, so only older versions fall back
            // to the untyped call.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                radio1 = it.getParcelableExtra(R1)
                radio2 = it.getParcelableExtra(R2)
            } else {
                radio1 = it.getParcelableExtra(R1, RadioModel::class.java)
                radio2 = it.getParcelableExtra(R2, RadioModel::class.java)
            }
        }

        // A null intent, a missing key or a value of another class leaves the variable null, and
        // this check stops the screen from opening.
        if (radio1 == null || radio2 == null) {
            Toast.makeText(this, "No se pudo cargar las radios", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        binding.imageOption1.setImageResource(Config.ICON_RADIO_1)
        binding.imageOption2.setImageResource(Config.ICON_RADIO_2)

        // The first radio is selected by default and the main screen opens right away
        PreferencesTelvaTro.saveIdSelect(this, 117)
        PreferencesTelvaTro.saveColorSelect(this, Config.COLOR_RADIO_1)

        // The !! operators are needed because radio1 and radio2 are vars assigned inside a lambda.
        // Kotlin does not smart-cast such vars, even after the null check above.
        startActivity(
            Intent(baseContext, MainActivity::class.java)
                .putExtra("RADIO_RE", radio1!!)
                .putExtra("RADIO_1", radio1!!)
                .putExtra("RADIO_2", radio2!!)
        )
        // Calling finish removes this screen from the back stack, so Back from MainActivity does
        // not return here.
        finish()

        binding.imageOption1.setOnClickListener {
                PreferencesTelvaTro.saveIdSelect(this, 117)
                PreferencesTelvaTro.saveColorSelect(this, Config.COLOR_RADIO_1)
                startActivity(
                    Intent(baseContext, MainActivity::class.java)
                        .putExtra("RADIO_RE", radio1!!)
                        .putExtra("RADIO_1", radio1!!)
                        .putExtra("RADIO_2", radio2!!)
                )
                finish()
            }

        // This option saves a different id and colour and sends radio2 as RADIO_RE, while RADIO_1
        // and RADIO_2 stay the same for both options.
        binding.imageOption2.setOnClickListener {
                PreferencesTelvaTro.saveIdSelect(this, 417)
                PreferencesTelvaTro.saveColorSelect(this, Config.COLOR_RADIO_2)
                startActivity(
                    Intent(baseContext, MainActivity::class.java)
                        .putExtra("RADIO_RE", radio2!!)
                        .putExtra("RADIO_1", radio1!!)
                        .putExtra("RADIO_2", radio2!!)
                )
                finish()
            }

    }
}
