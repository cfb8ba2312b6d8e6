/*
 * The player prepares asynchronously, so playback and going foreground happen in onPrepared rather
 * than in play. Stream titles are read on a separate thread, which is why the connection and the
 * last title are volatile. release is the common reset: it frees the player, ends the title reader
 * and forgets the title. play, onError, stop and onDestroy all call it. Every status change goes
 * through setStatus, which reaches Tools' listeners.
 */
package com.telvatro.app.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Binder
import android.os.Build
import androidx.core.app.NotificationCompat
import com.telvatro.app.R
import com.telvatro.app.services.metadata.Metadata
import com.telvatro.app.utilities.Tools
import java.io.DataInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.greenrobot.eventbus.EventBus

/**
 * Plays the station's stream, a podcast or a track with the platform's MediaPlayer, reports its
 * status to Tools' listeners and reads the stream's ICY titles (StreamTitle='Artist - Song'),
 * which it posts as a sticky MetadataEvent and to the same listeners.
 */
class RadioService : Service(), MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,
    MediaPlayer.OnCompletionListener {

    /**
     * Hands the binding client this same service object, which works only inside the app's own
     * process.
     */
    inner class LocalBinder : Binder() {
        fun getService(): RadioService = this@RadioService
    }

    private val binder = LocalBinder()
    /**
     * Null between release and the next play. Its !! uses are guarded by prepared, which only
     * onPrepared sets and release clears first.
     */
    private var player: MediaPlayer? = null
    private var prepared = false
    /**
     * LOADING covers the wait from play to onPrepared, during which isPlaying is still false.
     */
    private var status = STOPPED
    /**
     * Written by the reader thread and cleared from others; the reader loop stops once this no
     * longer holds its own connection.
     */
    @Volatile
    private var metadataConnection: HttpURLConnection? = null
    /** The stream's last ICY title, handed on again when the paused stream resumes. */
    @Volatile
    private var lastTitle: String? = null

    /**
     * Kept through a pause so that play with the same URL resumes instead of reloading; stop
     * clears it.
     */
    var streamUrl: String? = null
        private set

    /** The media's length in milliseconds, or -1 while it is unknown or a live stream. */
    val duration: Long get() = if (prepared) player!!.duration.toLong() else -1

    val currentPosition: Long get() = if (prepared) player!!.currentPosition.toLong() else 0

    fun isPlaying(): Boolean = prepared && player!!.isPlaying

    override fun onBind(intent: Intent?) = binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int) = START_NOT_STICKY

    fun play(url: String?) {
        if (url == null) return
        // The same URL while loading or playing does nothing, so repeated requests do not restart
        // the stream.
        if (url == streamUrl && (status == LOADING || isPlaying())) return
        // A prepared player for the same URL, whether paused or finished, is started again without
        // being reloaded.
        if (url == streamUrl && prepared) {
            player!!.start()
            setStatus(PLAYING)
            lastTitle?.let { publish(it) }
            return
        }
        // Any other URL frees the old player and title reader first, so only one stream plays at a
        // time.
        release()
        streamUrl = url
        setStatus(LOADING)
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        mediaPlayer.setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
        mediaPlayer.setOnPreparedListener(this)
        mediaPlayer.setOnErrorListener(this)
        mediaPlayer.setOnCompletionListener(this)
        try {
            mediaPlayer.setDataSource(url)
            // Returns at once; playback then starts in onPrepared, or onError is called.
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            // If setDataSource or prepareAsync throws, the half-built player is freed and no title
            // reader is started.
            release()
            setStatus(ERROR)
            return
        }
        // Titles come over a second HTTP connection to the same URL, separate from MediaPlayer's.
        readMetadata(url)
    }

    fun pause() {
        if (isPlaying()) {
            player!!.pause()
            setStatus(PAUSED)
        }
    }

    fun playOrPause(url: String?) {
        // Pauses only when this URL is the one playing; a different URL switches streams through
        // play.
        if (isPlaying() && url == streamUrl) pause() else play(url)
    }

    fun playResume(url: String?) {
        if (!isPlaying()) play(url)
    }

    fun stop() {
        release()
        streamUrl = null
        setStatus(STOPPED)
        // Removes the notification that onPrepared put up. While RadioManager still holds a
        // binding, stopSelf does not destroy the service.
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    fun seekTo(position: Long) {
        // Positions are in milliseconds and are ignored until the player is prepared.
        if (prepared) player!!.seekTo(position.toInt())
    }

    override fun onPrepared(mp: MediaPlayer) {
        prepared = true
        mp.start()
        setStatus(PLAYING)
        // The service goes foreground only once playback has begun.
        startForeground(NOTIFICATION_ID, notification())
    }

    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        release()
        setStatus(ERROR)
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true
    }

    override fun onCompletion(mp: MediaPlayer) {
        // The player stays prepared, so play with the same URL restarts it through the resume
        // branch.
        setStatus(STOPPED)
    }

    override fun onDestroy() {
        release()
        super.onDestroy()
    }

    private fun setStatus(newStatus: String) {
        status = newStatus
        Tools.onEvent(newStatus)
    }

    private fun release() {
        // prepared is cleared first so duration, position and isPlaying stop using the player
        // before it is released.
        prepared = false
        player?.release()
        player = null
        // The reader loop checks this field before each block, so clearing it ends that thread.
        metadataConnection?.disconnect()
        metadataConnection = null
        lastTitle = null
    }

    /** Follows the stream's ICY metadata blocks in a thread of its own until the stream changes. */
    private fun readMetadata(url: String) {
        Thread {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                // Asks the server to interleave metadata; its icy-metaint header gives the number
                // of audio bytes between blocks.
                connection.setRequestProperty("Icy-MetaData", "1")
                metadataConnection = connection
                val metaInt = connection.getHeaderFieldInt("icy-metaint", 0)
                // A missing or non-positive header means no titles are sent, so the thread ends at
                // once.
                if (metaInt <= 0) {
                    connection.disconnect()
                    return@Thread
                }
                val input = DataInputStream(connection.inputStream)
                val audio = ByteArray(metaInt)
                // Compared by identity: a newer play or a release replaces this field, and this
                // thread then stops after its current block.
                while (metadataConnection === connection) {
                    input.readFully(audio)
                    // The length byte counts 16-byte units: 3 gives a 48-byte block, and 0 gives
                    // an empty block with no title.
                    val block = ByteArray(input.readUnsignedByte() * 16)
                    input.readFully(block)
                    // The block is decoded as UTF-8, and the lazy match stops at the first "';".
                    // For example, "StreamTitle='A - B';StreamUrl='';" yields "A - B".
                    val title = Regex("StreamTitle='(.*?)';").find(String(block))?.groupValues?.get(1)
                    if (title != null) publish(title)
                }
            } catch (e: IOException) {
                // The stream ended or was left: no more titles.
            }
        }.start()
    }

    private fun publish(title: String) {
        lastTitle = title
        // Splits at the first " - ". "Artist - Song - Live" gives artist "Artist" and song "Song -
        // Live".
        val metadata = if (title.contains(" - ")) {
            Metadata(title.substringBefore(" - ").trim(), title.substringAfter(" - ").trim())
        } else {
            Metadata(null, title.trim())
        }
        // Sticky, so a screen that registers later still gets the latest title. The album art is
        // null here.
        EventBus.getDefault().postSticky(MetadataEvent(metadata, null))
        Tools.onMetaDataReceived(metadata, null)
    }

    private fun notification(): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from Android O, so older versions skip creating
            // one.
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(CHANNEL, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW))
        }
        return NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(R.drawable.ic_radio_playing)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.audio_notification))
            .build()
    }

    companion object {
        const val LOADING = "loading"
        const val PLAYING = "playing"
        const val PAUSED = "paused"
        const val STOPPED = "stopped"
        const val ERROR = "error"
        private const val CHANNEL = "radio"
        private const val NOTIFICATION_ID = 1
    }
}
