/*
 * Tests of the news screens on station 117: the list built from the feed, the detail screen opened
 * from a row, and the view model's result for a feed that cannot be read. openNews starts
 * NoticiaActivity from a blank Activity, takes the started screen from Host.follow and waits for
 * the two articles. texts reads one TextView from each laid-out row as a string. The detail test
 * checks the fields, the base64 page given to the WebView and the share chooser's inner
 * ACTION_SEND intent.
 */
package com.telvatro.app.noticias

import android.app.Activity
import android.content.Intent
import android.util.Base64
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prof.rssparser.Parser
import com.telvatro.app.Host
import com.telvatro.app.Panel
import com.telvatro.app.R
import com.telvatro.app.Remote.ResultData
import com.telvatro.app.Remote.RetrofitSingletonRSS
import com.telvatro.app.awaitMain
import com.telvatro.app.new_m.noticia.NoticiaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoticiaFragmentTest {

    private val app = RuntimeEnvironment.getApplication()


    private fun openNews(): RecyclerView {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        NoticiaActivity.start(caller, Host.station(117))
        val list = Host.follow(caller).findViewById<RecyclerView>(R.id.recyclerList)
        awaitMain { list.childCount == 2 }
        return list
    }

    /**
     * Covers only rows that are laid out, which here are both articles.
     */
    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun newsListShowsTheFeedsArticlesInOrder() {
        // Read only for the side effect of reading it before the screen requests the feed; its
        // value is not used.
        Panel.server
        val list = openNews()
        assertEquals(listOf("Gran concierto en la plaza", "Nuevo programa de deportes"), list.texts(R.id.textTitItemNot))
        assertEquals(listOf("Cultura", "Deportes"), list.texts(R.id.text3ItemNot))
        // The RSS client builds (Retrofit refuses an empty base URL).
        RetrofitSingletonRSS.request
    }

    @Test
    fun articleOpensWithItsFieldsAndSharesItsLink() {
        Panel.server
        val list = openNews()
        list.getChildAt(1).performClick()
        // The row's context is the news Activity, which is the one that starts the detail screen.
        val det = Host.follow(list.context as Activity) as NoticiaDetActivity
        fun text(id: Int) = det.findViewById<TextView>(id).text.toString()
        assertEquals("Nuevo programa de deportes", text(R.id.textTitleNotDet))
        // The date text is also passed as the failure message, so a mismatch shows the full text.
        assertTrue(text(R.id.textDateNotDet), text(R.id.textDateNotDet).startsWith("Tue 4 Jun 24 - "))
        assertEquals("Luis Rojas", text(R.id.textAutorNotDet))
        assertEquals("Deportes", text(R.id.textCatNotDet))
        // Sent as base64, so that its '%' and '#' are not read as URL escapes.
        val page = shadowOf(det.findViewById<WebView>(R.id.webViewNot)).lastLoadData
        assertEquals("base64", page.encoding)
        assertEquals("<p>Cada fin de semana, fútbol al 100% #deportes</p>", String(Base64.decode(page.data, Base64.DEFAULT)))
        det.findViewById<android.view.View>(R.id.imageShareNot).performClick()
        val chooser = shadowOf(det).nextStartedActivity
        // The started intent is the chooser; the ACTION_SEND intent being shared sits in its
        // EXTRA_INTENT.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://www.telvatro.example/noticias/deportes"))
    }

    @Test
    fun unreadableFeedGivesTheErrorState() {
        val viewModel = NoticiaViewModel()
        viewModel.getNoticias("${Panel.server.host}/missing.xml", Parser.Builder().context(app).build())
        // Waits for the value to leave Loading; it must then be Error, not any other state.
        awaitMain { viewModel.noticias.value !is ResultData.Loading }
        assertTrue(viewModel.noticias.value is ResultData.Error)
    }
}
