/*
 * Stand-in for the station's panel server (the api and promo hosts of Remote/RetrofitSingleton) and for
 * YouTube's oEmbed answer (Remote/RetrofitSingletonYoutube), which can't be had here. It answers every
 * path of Remote/RetrofitRequest.kt from a data folder of JSON files, one array per collection, and
 * serves the folder's plain files. "{host}" in the data stands for this server's own address.
 * Started by the tests and by the start command; it is not part of the app.
 */
package com.telvatro.panel

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

class PanelServer(private val data: File) {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val host get() = "http://127.0.0.1:${server.address.port}"

    /** What the app posted: the messages (fields and uploaded file names) and the promo contacts. */
    val mensajes = ArrayList<Map<String, String>>()
    val contacts = ArrayList<Map<String, String>>()
    /** The uploaded files, by part name, of the last message. */
    val uploads = HashMap<String, ByteArray>()

    init {
        server.createContext("/") { exchange ->
            try {
                answer(exchange)
            } catch (e: Exception) {
                send(exchange, 500, e.toString())
            }
        }
    }

    /** Starts the server and points the app's clients at it (the setting RetrofitSingleton reads). */
    fun start(): PanelServer {
        server.start()
        System.setProperty("telvatro.api", "$host/api/")
        System.setProperty("telvatro.promo", "$host/promo/")
        System.setProperty("telvatro.youtube", "$host/")
        return this
    }

    fun stop() = server.stop(0)

    fun records(name: String): JsonArray {
        val file = File(data, "$name.json")
        if (!file.exists()) return JsonArray()
        return JsonParser.parseString(file.readText().replace("{host}", host)).asJsonArray
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/')
        val parts = path.split('/')
        val id = parts.last().toIntOrNull()
        when {
            path == "oembed" -> oembed(exchange)
            parts[0] == "stream" -> stream(exchange, id)
            parts[0] == "api" || parts[0] == "promo" -> api(exchange, parts.drop(1), id)
            else -> {
                val file = File(data, path)
                if (path.isEmpty() || !file.isFile) send(exchange, 404, "not found")
                else if (file.name.endsWith(".xml")) send(exchange, 200, file.readText().replace("{host}", host).toByteArray(), contentType(file.name))
                else send(exchange, 200, file.readBytes(), contentType(file.name))
            }
        }
    }

    private fun api(exchange: HttpExchange, parts: List<String>, id: Int?) {
        val name = parts.firstOrNull() ?: ""
        when {
            name == "radio-app" -> {
                val radio = records("radio").firstOrNull { it.asJsonObject["id"]?.asInt == id }
                if (radio == null) send(exchange, 404, "{}") else json(exchange, radio)
            }
            name == "radio" || name == "geovalla" -> json(exchange, records(name))
            name == "getPromotionalDataApi" -> json(exchange, JsonObject().apply {
                add("data", ofApp(records("promotional"), id))
                addProperty("status", 1)
            })
            name == "mensaje" -> mensaje(exchange)
            name == "promotional-contact" -> {
                val form = form(String(exchange.requestBody.readBytes()))
                contacts.add(form)
                json(exchange, JsonObject().apply {
                    addProperty("message", "Contacto recibido: ${form["name"]}")
                    addProperty("status", 1)
                })
            }
            name.endsWith("-app") && id != null -> json(exchange, ofApp(records(name.removeSuffix("-app")), id))
            else -> send(exchange, 404, "{}")
        }
    }

    /** The records of a collection that <name>-app/{id} lists: those whose app_id is that id. */
    private fun ofApp(all: JsonArray, id: Int?) =
        JsonArray().apply { all.filter { it.asJsonObject["app_id"]?.asInt == id }.forEach { add(it) } }

    /** YouTube's answer for a video record's "oembed" entry; a video without one is not found. */
    private fun oembed(exchange: HttpExchange) {
        val url = form(exchange.requestURI.rawQuery ?: "")["url"] ?: ""
        val video = records("video").map { it.asJsonObject }
            .firstOrNull { url == "https://youtu.be/" + it["video_url"].asString && it.has("oembed") }
        if (video == null) send(exchange, 404, "Not Found")
        else json(exchange, video["oembed"].asJsonObject.apply {
            // YouTube's own thumbnail_url points at its image host. This stub points it at
            // <video_url>.jpg in the data folder.
            addProperty("thumbnail_url", "$host/${video["video_url"].asString}.jpg")
        })
    }

    /**
     * A station's live stream as an ICY server sends it when asked for its metadata: a block of
     * silence, then the StreamTitle that the station record's stream_title gives.
     */
    private fun stream(exchange: HttpExchange, id: Int?) {
        val radio = records("radio").map { it.asJsonObject }.firstOrNull { it["id"].asInt == id }
        if (radio == null) {
            send(exchange, 404, "not found")
            return
        }
        val audio = ByteArray(ICY_METAINT)
        var body = audio
        if (exchange.requestHeaders.getFirst("Icy-MetaData") == "1") {
            exchange.responseHeaders.add("icy-metaint", ICY_METAINT.toString())
            val title = "StreamTitle='${radio["stream_title"].asString}';".toByteArray()
            // Metadata is counted in 16-byte blocks after one length byte: a 30-byte title gives 2
            // blocks, zero-padded to 32 bytes. A live ICY server repeats audio and metadata every
            // icy-metaint bytes without end, but this stub sends one round and closes.
            val blocks = (title.size + 15) / 16
            body = audio + byteArrayOf(blocks.toByte()) + title.copyOf(blocks * 16)
        }
        send(exchange, 200, body, "audio/mpeg")
    }

    /** Keeps a multipart message: its text parts and the names and bytes of its files. */
    private fun mensaje(exchange: HttpExchange) {
        val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        val boundary = "--" + type.substringAfter("boundary=", "")
        val body = String(exchange.requestBody.readBytes(), Charsets.ISO_8859_1)
        val fields = HashMap<String, String>()
        uploads.clear()
        for (part in body.split(boundary).drop(1).dropLast(1)) {
            val head = part.substringBefore("\r\n\r\n")
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val filename = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            if (filename == null) {
                fields[name] = String(content.toByteArray(Charsets.ISO_8859_1))
            } else {
                fields[name] = filename
                uploads[name] = content.toByteArray(Charsets.ISO_8859_1)
            }
        }
        mensajes.add(fields)
        json(exchange, JsonObject().apply {
            addProperty("mensaje_nombre", fields["mensaje_nombre"] ?: "")
            addProperty("mensaje_mensaje", fields["mensaje_mensaje"] ?: "")
            addProperty("mensaje_foto", fields["foto_file"] ?: "")
            addProperty("mensaje_audio", fields["audio_file"] ?: "")
            addProperty("usuario_id", fields["usuario_id"]?.toIntOrNull() ?: 0)
        })
    }

    private fun form(text: String) = text.split('&').filter { '=' in it }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

    private fun json(exchange: HttpExchange, body: Any) =
        send(exchange, 200, Gson().toJson(body).toByteArray(), "application/json")

    private fun send(exchange: HttpExchange, code: Int, text: String) = send(exchange, code, text.toByteArray(), "text/plain")

    private fun send(exchange: HttpExchange, code: Int, bytes: ByteArray, type: String) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun contentType(name: String) = when (name.substringAfterLast('.')) {
        "xml" -> "application/rss+xml"
        "jpg", "jpeg" -> "image/jpeg"
        "png" -> "image/png"
        "mp3" -> "audio/mpeg"
        else -> "application/octet-stream"
    }

    private companion object {
        const val ICY_METAINT = 16
    }
}
