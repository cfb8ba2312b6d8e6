/*
 * Shows a static screen from a layout whose back image just runs the normal back behaviour; other
 * code opens it through the companion's start helper.
 */
package com.telvatro.app.new_m.quienes_somos

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.telvatro.app.R

class QuienesSomosActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quienes_somos)
        findViewById<ImageView>(R.id.imageBackQuienes).setOnClickListener {
            onBackPressed()
        }
    }
    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Builds an explicit intent with no extras, so the screen needs no input data to open.
            val intent = Intent(context, QuienesSomosActivity::class.java)
            context.startActivity(intent)
        }
    }
}
