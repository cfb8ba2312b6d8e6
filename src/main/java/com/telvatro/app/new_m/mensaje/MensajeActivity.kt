/*
 * A message form. onCreate reads the RadioModel extra, finds the views, wires the listeners and
 * starts collecting the view model's send state. Four fields hold the shared state. foto is the
 * chosen photo written to a file, and audio is a finished voice note. recorder and recordingFile
 * are non-null only while a recording is running. send checks the name and text, finishes any
 * running recording and hands both files to MensajeVM. The collector then shows progress, leaves
 * on success or re-enables the button on error. Leaving always goes through onBackPressed, which
 * reopens MainActivity for the radio when one was passed.
 */
package com.telvatro.app.new_m.mensaje

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.Remote.ResultData
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.toFile
import java.io.File

/**
 * Sends a message to the studio: a name, a text, and optionally a photo from the gallery and a
 * voice note recorded here. Back, and a message sent, return to the radio.
 */
class MensajeActivity : AppCompatActivity() {

    companion object {
        private const val RADIO = "RADIO"

        @JvmStatic
        fun start(context: Context, radio: RadioModel) {
            // The radio travels as a Parcelable extra; onCreate reads it back with
            // getParcelableExtra under the same key.
            context.startActivity(Intent(context, MensajeActivity::class.java).putExtra(RADIO, radio))
        }
    }

    /**
     * viewModels() keeps one MensajeVM across configuration changes, so a send in progress
     * outlives a rotation.
     */
    private val viewModel: MensajeVM by viewModels()
    private var radioModel: RadioModel? = null

    private lateinit var editNom: EditText
    private lateinit var editMess: EditText
    private lateinit var imageMensaje: ImageView
    private lateinit var imageDelete: ImageView
    private lateinit var imgRecord: ImageView
    private lateinit var txtRecording: TextView
    private lateinit var imageDeleteAudio: ImageView
    private lateinit var buttonEnviar: Button
    private lateinit var progress: ProgressBar

    private var foto: File? = null
    private var audio: File? = null
    /**
     * A non-null recorder is how the record button and send tell that a recording is running.
     */
    private var recorder: MediaRecorder? = null
    private var recordingFile: File? = null

    /**
     * GetContent gives a null uri when the picker is cancelled; then nothing changes.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            // use closes the stream. decodeStream returns null for data it cannot decode, and in
            // that case the current photo is kept.
            val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            if (bitmap != null) {
                // The old photo file is deleted before the new one replaces it.
                foto?.delete()
                foto = bitmap.toFile(this, "foto_mensaje")
                imageMensaje.setImageBitmap(bitmap)
                imageDelete.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Recording starts only once the permission is granted; a refusal only shows a toast.
     */
    private val requestAudio = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) startRecording()
        else Toast.makeText(this, R.string.toast_permissions_not_granted, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mensaje)
        // A missing extra leaves radioModel null, and back then just finishes the activity.
        radioModel = intent?.getParcelableExtra(RADIO)

        editNom = findViewById(R.id.editNomMensaje)
        editMess = findViewById(R.id.editMessMensaje)
        imageMensaje = findViewById(R.id.imageMensaje)
        imageDelete = findViewById(R.id.imageDeleteMensaje)
        imgRecord = findViewById(R.id.imgRecord)
        txtRecording = findViewById(R.id.txtRecording)
        imageDeleteAudio = findViewById(R.id.imageDeleteAudioMensaje)
        buttonEnviar = findViewById(R.id.buttonEnviarMensaje)
        progress = findViewById(R.id.progressMensaje)

        // The back arrow goes through onBackPressed, so it also reopens MainActivity.
        findViewById<View>(R.id.imageBackMensaje).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.cardImageMensaje).setOnClickListener { pickImage.launch("image/*") }
        imageDelete.setOnClickListener {
            foto?.delete()
            foto = null
            imageMensaje.setImageResource(R.drawable.ic_image_add)
            imageDelete.visibility = View.GONE
        }
        // One button both starts and stops, chosen by whether recorder is set. The permission is
        // checked on each start, so it is requested only when it is not yet granted.
        imgRecord.setOnClickListener {
            if (recorder != null) {
                stopRecording()
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                startRecording()
            } else {
                requestAudio.launch(Manifest.permission.RECORD_AUDIO)
            }
        }
        // showAudio puts the label back to the record prompt and hides this delete button.
        imageDeleteAudio.setOnClickListener {
            audio?.delete()
            audio = null
            showAudio()
        }
        buttonEnviar.setOnClickListener { send() }

        flowScopes()
    }

    private fun send() {
        val nom = editNom.text.toString().trim()
        val mess = editMess.text.toString().trim()
        // Name is checked before text, and both are trimmed, so a field of only spaces counts as
        // empty.
        when {
            nom.isEmpty() -> Toast.makeText(this, R.string.txt_write_message_name, Toast.LENGTH_SHORT).show()
            mess.isEmpty() -> Toast.makeText(this, R.string.txt_write_message_description, Toast.LENGTH_SHORT).show()
            else -> {
                // A voice note still being recorded is finished and sent.
                if (recorder != null) stopRecording()
                // foto and audio are null when nothing was attached.
                viewModel.sendMessage(nom, mess, foto, audio)
            }
        }
    }

    private fun flowScopes() {
        // launchWhenStarted suspends collecting while the activity is stopped and resumes it when
        // the activity starts again.
        lifecycleScope.launchWhenStarted {
            viewModel.mess.collect {
                when (it) {
                    ResultData.Loading -> {
                        progress.visibility = View.VISIBLE
                        // Disabling the button stops a second send during loading. It is enabled
                        // again only on error, because on success the activity leaves.
                        buttonEnviar.isEnabled = false
                    }
                    is ResultData.Success -> {
                        progress.visibility = View.GONE
                        Toast.makeText(this@MensajeActivity, "Mensaje enviado", Toast.LENGTH_SHORT).show()
                        // Success leaves through onBackPressed, which reopens MainActivity and
                        // finishes.
                        onBackPressed()
                    }
                    is ResultData.Error -> {
                        progress.visibility = View.GONE
                        buttonEnviar.isEnabled = true
                        Toast.makeText(this@MensajeActivity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                    }
                    ResultData.None -> {}
                }
            }
        }
    }

    /**
     * Records the microphone into a new AAC file in the cache folder.
     */
    @Suppress("DEPRECATION")
    private fun startRecording() {
        // createTempFile adds a unique part to the name, so each recording gets its own file in
        // cacheDir.
        val file = File.createTempFile("audio_mensaje", ".m4a", cacheDir)
        // From Android 12 (API 31) the recorder takes a Context; older versions use the deprecated
        // no-argument constructor, hence the suppression.
        val mediaRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(this) else MediaRecorder()
        try {
            // MediaRecorder needs this order: source, format, encoder, output file, prepare,
            // start. A wrong order throws IllegalStateException.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setOutputFile(file.absolutePath)
            mediaRecorder.prepare()
            mediaRecorder.start()
        } catch (e: Exception) {
            // On failure the recorder and the empty file are discarded. audio is untouched, so an
            // earlier voice note survives.
            mediaRecorder.release()
            file.delete()
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            return
        }
        // A new voice note replaces the previous one.
        audio?.delete()
        audio = null
        recorder = mediaRecorder
        recordingFile = file
        imgRecord.setImageResource(R.drawable.ic_mic_stop)
        txtRecording.setText(R.string.txt_recording)
        imageDeleteAudio.visibility = View.GONE
    }

    private fun stopRecording() {
        try {
            recorder?.stop()
            // audio is set only if stop returns normally.
            audio = recordingFile
        } catch (e: RuntimeException) {
            // stop() throws when nothing was recorded; that file is useless.
            recordingFile?.delete()
        }
        // The recorder is released whether or not stop succeeded.
        recorder?.release()
        recorder = null
        recordingFile = null
        imgRecord.setImageResource(R.drawable.ic_mic)
        showAudio()
    }

    private fun showAudio() {
        // The label shows either the recorded-note text or the prompt to record, matching whether
        // audio is set.
        txtRecording.setText(if (audio != null) R.string.txt_audio_message else R.string.txt_record)
        imageDeleteAudio.visibility = if (audio != null) View.VISIBLE else View.GONE
    }

    override fun onBackPressed() {
        // Without a radio, MainActivity is not reopened and the activity only finishes.
        radioModel?.let { MainActivity.start(this, it, 0) }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving during a recording frees the microphone here.
        recorder?.release()
        recorder = null
    }
}
