/*
 * Hosts ProgramaAllFragment in containerPrograma. start opens the activity from any Context.
 */
package com.telvatro.app.programa

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telvatro.app.R
import com.telvatro.app.databinding.ActivityProgramaBinding

/**
 * Shows the weekly schedule (ProgramaAllFragment) on its own screen.
 */
class ProgramaActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityProgramaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This runs on every onCreate, including recreation, so a restored fragment is replaced by
        // a new one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.containerPrograma, ProgramaAllFragment())
            .commit()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ProgramaActivity::class.java))
        }
    }
}
