/*
 * Shows one RSS article on its own screen, opened through start(), which puts the Article in the
 * intent under the NOT key. onCreate reads it back and fills the header views with the image,
 * date, title, author and category. It then wires the back and share buttons and renders the
 * article's HTML content in a WebView. Sharing sends the app's share text and the article link as
 * plain text through a system chooser.
 */
package com.telvatro.app.noticias

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import coil.load
import com.telvatro.app.R
import com.telvatro.app.databinding.ActivityNoticiaDetBinding
import com.telvatro.app.parseDate2
import com.prof.rssparser.Article
import kotlin.random.Random

class NoticiaDetActivity : AppCompatActivity() {

    companion object {

        @JvmStatic
        fun start(context: Context, not: Article) {
            val starter = Intent(context, NoticiaDetActivity::class.java)
                .putExtra(NoticiaDetActivity.NOT, not)


            context.startActivity(starter)
        }

        /**
         * start() and onCreate must both use this key, or the article is not found.
         */
        val NOT = "NOT"
    }

    private lateinit var binding : ActivityNoticiaDetBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val art : Article? =
        if(intent == null)
                null
        else
            intent.getSerializableExtra(NoticiaDetActivity.NOT) as Article



        if(art == null)
            finish()

        binding = ActivityNoticiaDetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The image loads only when present; otherwise the layout's default stays in place.
        if(!art?.image.isNullOrEmpty()){
            binding.imageNotDet.load(art?.image)
        }

        binding.textTitleNotDet.text = art?.title
        // The date is set only when present, formatted by parseDate2; otherwise the view keeps its
        // layout text.
        if(!art?.pubDate.isNullOrEmpty())
            binding.textDateNotDet.text = art?.pubDate?.let { parseDate2(it) }
        binding.textAutorNotDet.text = art?.author
        // With several categories, one is chosen at random. For example, two categories give index
        // 0 or 1. With none, the view keeps its layout text.
        if (art!!.categories.isNotEmpty()){
            binding.textCatNotDet.text = if(art!!.categories.size > 1)
                art!!.categories[Random.nextInt(0,art!!.categories.size)]
            else art!!.categories[0]
        }
        binding.imageBackNot.setOnClickListener {
            onBackPressed()
        }
        binding.imageShareNot.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            // trimIndent removes the shared indentation, so the shared text is the share string on
            // one line and the link on the next.
            intent.putExtra(Intent.EXTRA_TEXT, """
                    ${getString(R.string.share_text)}
                    ${art?.link}
                    """.trimIndent()
            )
            intent.type = "text/plain"
            startActivity(Intent.createChooser(intent,"Compartir"))
        }


        // JavaScript is turned on so scripts inside the article's HTML can run.
        binding.webViewNot?.settings?.javaScriptEnabled = true

        binding.webViewNot.settings.builtInZoomControls = false
        binding.webViewNot.settings.setSupportZoom(true)

        // LOAD_NO_CACHE makes the WebView skip its cache for resources the content requests.
        binding.webViewNot.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        // Base64, so that '%' and '#' in the article stay text and do not read as URL escapes.
        binding.webViewNot.loadData(Base64.encodeToString((art?.content?:"").toByteArray(), Base64.NO_PADDING), "text/html; charset=utf-8", "base64");
    }
}
