/*
 * Shows news for one RadioModel: the start helpers put radios into the intent as extras, and
 * onCreate reads the RADIO extra, takes its radio_url_rss and passes it to a NoticiaFragment
 * placed in containerNoticia.
 */
package com.telvatro.app.new_m.noticia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.noticias.NoticiaFragment

class NoticiaActivity : AppCompatActivity() {

    /**
     * These extra keys are shared by the start helpers and onCreate, so both sides must use the
     * same strings.
     */
    companion object{
        private const val RADIO = "RADIO"
        private const val RADIO_1 = "RADIO_1"
        private const val RADIO_2 = "RADIO_2"
        @JvmStatic
        fun start(context: Context,radio:RadioModel) {
            val intent = Intent(context,NoticiaActivity::class.java)
                .putExtra(RADIO,radio)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context,r:RadioModel,r1:RadioModel, r2:RadioModel) {
            val intent = Intent(context,NoticiaActivity::class.java)
                .putExtra(RADIO,r).putExtra(RADIO_1,r1).putExtra(RADIO_2,r2)
            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_noticia)

        val radio =  intent?.getParcelableExtra<RadioModel>(RADIO)
        val host  = radio?.radio_url_rss!!

        // replace rather than add, so the container holds a single NoticiaFragment at a time.
        supportFragmentManager.beginTransaction()
            .replace(R.id.containerNoticia,NoticiaFragment.newInstance(host))
            .commit()
    }
}
