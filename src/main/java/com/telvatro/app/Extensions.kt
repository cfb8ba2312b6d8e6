/*
 * Standalone helpers with no shared state: they render HTML text as styled text, reformat
 * timestamp strings for display, grab an early video frame as a Bitmap, and save a Bitmap as a PNG
 * file.
 */
package com.telvatro.app

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Environment
import android.text.Html
import android.text.Spanned

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

fun String.toHtml(): Spanned {
    // API 24 and above use compact mode; older releases fall back to the single-argument overload.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
        this,
        Html.FROM_HTML_MODE_COMPACT
    ) else Html.fromHtml(this)
}

/**
 * Expects English day and month names plus a zone offset, and outputs in the device locale and
 * time zone; input that does not match makes parse throw ParseException.
 */
fun parseDate (d: String): String {
    val inputFormatter = SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.ENGLISH)
    val outputFormatter = SimpleDateFormat("EEE d MMM yy", Locale.getDefault())
    val date = inputFormatter.parse(d)
    var output = d
    if (date != null) output = outputFormatter.format(date)
    return output
}
/**
 * Same parsing as parseDate, but the output also includes hours and minutes.
 */
fun parseDate2 (d: String): String {
    val inputFormatter = SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.ENGLISH)
    val outputFormatter = SimpleDateFormat("EEE d MMM yy - HH:mm", Locale.getDefault())
    val date = inputFormatter.parse(d)
    var output = d
    if (date != null) output = outputFormatter.format(date)
    return output
}

@Throws(Throwable::class)
fun String.retriveVideoFrameFromVideo(): Bitmap? {
    var mediaMetadataRetriever: MediaMetadataRetriever? = null
    try {
        mediaMetadataRetriever = MediaMetadataRetriever()
        mediaMetadataRetriever.setDataSource(this, HashMap<String?, String?>())
        // Takes the frame nearest to 1 microsecond, even if it is not a sync frame. The finally
        // block releases the retriever on both success and failure.
        return mediaMetadataRetriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST)
    } catch (e: Exception) {
        e.printStackTrace()
        throw Throwable("Exception in retriveVideoFrameFromVideo(String videoPath)" + e.message)
    } finally {
        mediaMetadataRetriever?.release()
    }
}
/**
 * Adds a random suffix to nameFile, which must have at least three characters. Compression quality
 * is ignored for lossless PNG, and use closes the stream even if compress throws.
 */
@Throws(IOException::class)
fun Bitmap.toFile(context: Context, nameFile: String) : File {
    val file =  File.createTempFile(
        nameFile, /* prefix */
        ".png" /* suffix */,
        context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) /* directory */
    )
    val stream : OutputStream = FileOutputStream(file)
    stream.use { compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}
