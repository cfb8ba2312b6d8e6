/*
 * Tests MensajeActivity, the screen that sends a listener's message with an optional photo and
 * voice note to the panel. open starts it from a plain activity for station 117, write fills the
 * name and message, and pickPhoto serves a small PNG through the content resolver and answers the
 * gallery request. Each test counts the panel's messages before sending, so only new ones are
 * compared. The success, the refusal of empty input and a failed upload are each checked by what
 * the screen shows afterwards.
 */
package com.telvatro.app.new_m.mensaje

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.telvatro.app.Host
import com.telvatro.app.Panel
import com.telvatro.app.R
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.awaitMain
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MensajeActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun radio() = Host.station(117)

    private fun open(): MensajeActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        MensajeActivity.start(caller, radio())
        return Robolectric.buildActivity(MensajeActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    private fun write(mensaje: MensajeActivity, nom: String, mess: String) {
        mensaje.findViewById<EditText>(R.id.editNomMensaje).setText(nom)
        mensaje.findViewById<EditText>(R.id.editMessMensaje).setText(mess)
    }

    /** Picks a photo from the gallery as the user does; returns the folder the screen keeps it in. */
    private fun pickPhoto(mensaje: MensajeActivity): File {
        val uri = Uri.parse("content://galeria/foto/1")
        // A 4x4 PNG is enough to pass as a real image.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The resolver will serve these bytes when the screen opens the gallery uri.
        shadowOf(mensaje.contentResolver).registerInputStream(uri, ByteArrayInputStream(png.toByteArray()))
        mensaje.findViewById<View>(R.id.cardImageMensaje).performClick()
        val pick = shadowOf(mensaje).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Answers the recorded gallery request with the uri, as the gallery would.
        shadowOf(mensaje).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        // A visible delete button shows that the photo was accepted.
        assertEquals(View.VISIBLE, mensaje.findViewById<View>(R.id.imageDeleteMensaje).visibility)
        return mensaje.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
    }

    @Test
    fun homeMessageWithPhotoAndVoiceNoteReachesThePanel() {
        Host.prepare()
        val main = Host.main(radio()).get()
        // The history entry exists only after the home page has loaded.
        awaitMain { main.findViewById<View>(R.id.constraintHistorialInit) != null }
        main.findViewById<View>(R.id.constraintHistorialInit).performClick()
        assertTrue(main.isFinishing)
        val mensaje = Host.follow(main) as MensajeActivity

        val folder = pickPhoto(mensaje)
        // Recording needs the microphone permission to be granted first.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The first click starts the recording and the second stops it.
        mensaje.findViewById<View>(R.id.imgRecord).performClick()
        mensaje.findViewById<View>(R.id.imgRecord).performClick()
        // After stopping, the label shows the recorded-message text.
        assertEquals(app.getString(R.string.txt_audio_message), mensaje.findViewById<TextView>(R.id.txtRecording).text)
        write(mensaje, "Eva", "Hola estudio")
        // Counted before sending, so the new message is the single extra entry.
        val sent = Panel.server.mensajes.size
        mensaje.findViewById<View>(R.id.buttonEnviarMensaje).performClick()
        awaitMain { mensaje.isFinishing }

        assertEquals("Mensaje enviado", ShadowToast.getTextOfLatestToast())
        assertEquals(MainActivity::class.java.name, shadowOf(mensaje).nextStartedActivity.component!!.className)
        val fields = Panel.server.mensajes.drop(sent).single()
        assertEquals(listOf("Eva", "Hola estudio", "117"), listOf("mensaje_nombre", "mensaje_mensaje", "usuario_id").map { fields[it] })
        // The uploaded photo bytes must match the kept copy, which is named by the foto_file
        // field.
        assertArrayEquals(File(folder, fields["foto_file"]!!).readBytes(), Panel.server.uploads["foto_file"])
        // The voice note is sent as an m4a file.
        assertTrue(fields["audio_file"]!!.endsWith(".m4a"))
    }

    @Test
    fun anEmptyNameOrMessageIsRefused() {
        val mensaje = open()
        val sent = Panel.server.mensajes.size
        // A name that is only a space counts as empty.
        write(mensaje, " ", "Hola")
        mensaje.findViewById<View>(R.id.buttonEnviarMensaje).performClick()
        assertEquals(app.getString(R.string.txt_write_message_name), ShadowToast.getTextOfLatestToast())
        write(mensaje, "Eva", "")
        mensaje.findViewById<View>(R.id.buttonEnviarMensaje).performClick()
        assertEquals(app.getString(R.string.txt_write_message_description), ShadowToast.getTextOfLatestToast())
        // A refused send never shows the progress bar and adds no message to the panel.
        assertEquals(View.GONE, mensaje.findViewById<View>(R.id.progressMensaje).visibility)
        assertEquals(sent, Panel.server.mensajes.size)
    }

    @Test
    fun aFailedSendShowsTheErrorState() {
        val mensaje = open()
        // The photo's file is gone before it is sent, so the request cannot be made.
        pickPhoto(mensaje).listFiles()!!.forEach { it.delete() }
        write(mensaje, "Eva", "Hola")
        val send = mensaje.findViewById<View>(R.id.buttonEnviarMensaje)
        send.performClick()
        awaitMain { ShadowToast.getTextOfLatestToast() == app.getString(R.string.something_went_wrong) }
        // After the failure, the send button is usable again and the screen stays open.
        assertTrue(send.isEnabled)
        assertEquals(View.GONE, mensaje.findViewById<View>(R.id.progressMensaje).visibility)
        assertFalse(mensaje.isFinishing)
    }
}
