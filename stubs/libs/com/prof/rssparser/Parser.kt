// Stand-in for com.prof.rssparser.Parser (prof18's RSS-Parser 4.x), which no registry serves:
// getChannel fetches an RSS 2.0 feed with OkHttp, decodes it with the given charset and parses its
// items with the platform's XmlPullParser. With a context and a cache expiration, a feed fetched
// less than that many milliseconds ago is read from the app's cache folder instead. A feed that
// can't be fetched or read throws (IOException, XmlPullParserException).
package com.prof.rssparser

import android.content.Context
import android.util.Xml
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.xmlpull.v1.XmlPullParser
import java.io.File
import java.io.IOException
import java.io.StringReader
import java.nio.charset.Charset

class Parser private constructor(
    private val context: Context?,
    private val charset: Charset,
    private val cacheExpirationMillis: Long?
) {
    private val client = OkHttpClient()

    suspend fun getChannel(url: String): Channel = withContext(Dispatchers.IO) {
        val cache = context?.let { File(File(it.cacheDir, "rss"), Integer.toHexString(url.hashCode())) }
        val xml = if (cache != null && cacheExpirationMillis != null && cache.exists() &&
            System.currentTimeMillis() - cache.lastModified() < cacheExpirationMillis
        ) {
            cache.readText()
        } else {
            fetch(url).also { xml ->
                if (cache != null && cacheExpirationMillis != null) {
                    cache.parentFile?.mkdirs()
                    cache.writeText(xml)
                }
            }
        }
        parse(xml)
    }

    private fun fetch(url: String): String {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            return String(response.body!!.bytes(), charset)
        }
    }

    private fun parse(xml: String): Channel {
        val parser = Xml.newPullParser()
        parser.setInput(StringReader(xml))
        val articles = ArrayList<Article>()
        var inItem = false
        var title: String? = null
        var link: String? = null
        var pubDate: String? = null
        var author: String? = null
        var content: String? = null
        var description: String? = null
        var image: String? = null
        var categories = ArrayList<String>()
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG && parser.name == "item") {
                inItem = true
                title = null; link = null; pubDate = null; author = null
                content = null; description = null; image = null
                categories = ArrayList()
            } else if (parser.eventType == XmlPullParser.START_TAG && inItem) {
                // The parser reads namespaces, so dc:creator, content:encoded and media:content
                // come by their local names.
                when (parser.name) {
                    "title" -> title = parser.nextText().trim()
                    "link" -> link = parser.nextText().trim()
                    "pubDate" -> pubDate = parser.nextText().trim()
                    "author", "creator" -> author = parser.nextText().trim()
                    "category" -> categories.add(parser.nextText().trim())
                    "encoded" -> content = parser.nextText()
                    "description" -> description = parser.nextText()
                    "enclosure", "content", "thumbnail" -> {
                        val type = parser.getAttributeValue(null, "type")
                        val medium = parser.getAttributeValue(null, "medium")
                        if (image == null && (type?.startsWith("image") ?: (medium == null || medium == "image"))) {
                            image = parser.getAttributeValue(null, "url")
                        }
                    }
                }
            } else if (parser.eventType == XmlPullParser.END_TAG && parser.name == "item") {
                inItem = false
                // Without content:encoded the description becomes the content here; RSS-Parser 4.x
                // keeps the description in a field of its own.
                val text = content ?: description
                val img = image ?: text?.let { IMG.find(it)?.groupValues?.get(1) }
                articles.add(Article(title, link, pubDate, author, text, img, categories))
            }
        }
        return Channel(articles)
    }

    class Builder {
        private var context: Context? = null
        private var charset: Charset = Charsets.UTF_8
        private var cacheExpirationMillis: Long? = null

        fun context(context: Context) = apply { this.context = context }

        fun charset(charset: Charset) = apply { this.charset = charset }

        fun cacheExpirationMillis(millis: Long) = apply { cacheExpirationMillis = millis }

        fun build() = Parser(context, charset, cacheExpirationMillis)
    }

    private companion object {
        val IMG = Regex("<img[^>]+src\\s*=\\s*[\"']([^\"']+)[\"']", RegexOption.IGNORE_CASE)
    }
}
