/*
 * Tests the promotions list that MainActivity shows on station 117 and its contact form.
 * promotions calls the private changeWebPromotional(true) through reflection and waits for two
 * rows. contact taps a row, fills the dialog's name, email, contact number and message in that
 * order, and presses enter. Each test counts the server's recorded contacts first, so it checks
 * only the change that its own tap caused.
 */
package com.telvatro.app.promotional

import android.app.Dialog
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.telvatro.app.Host
import com.telvatro.app.Panel
import com.telvatro.app.R
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.awaitMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PromotionalFragmentTest {

    private var main: ActivityController<MainActivity>? = null

    @After
    fun close() {
        main?.pause()?.stop()?.destroy()
    }

    /** MainActivity on station 117, showing the promotions as its changeWebPromotional(true) does. */
    private fun promotions(): RecyclerView {
        Host.prepare()
        main = Host.main(Host.station(117))
        val activity = main!!.get()
        MainActivity::class.java.getDeclaredMethod("changeWebPromotional", Boolean::class.java)
            .apply { isAccessible = true }.invoke(activity, true)
        awaitMain { activity.findViewById<RecyclerView>(R.id.rvPromotional)?.childCount == 2 }
        return activity.findViewById(R.id.rvPromotional)
    }

    /** Taps promotion [row] and fills its contact dialog; returns the dialog. */
    private fun contact(list: RecyclerView, row: Int, vararg fields: String): Dialog {
        list.getChildAt(row).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // fields must hold at least four values; index i pairs each value with the input at the
        // same position.
        listOf(R.id.edtName, R.id.edtEmailAddress, R.id.edtContactNo, R.id.edtMessage).forEachIndexed { i, id ->
            dialog.findViewById<EditText>(id).setText(fields[i])
        }
        dialog.findViewById<View>(R.id.btnEnter).performClick()
        return dialog
    }

    @Test
    fun promotionsListTheServersItemsAndAContactReachesTheServer() {
        val list = promotions()
        assertEquals(View.VISIBLE, list.visibility)
        val sent = Panel.server.contacts.size
        // Row 1 is the promotion with code PROMO-CINE, which the server records together with the
        // form's four fields.
        val dialog = contact(list, 1, "Eva", "eva@correo.pe", "987654321", "Quiero la promo")
        assertFalse(dialog.isShowing)
        // The toast is awaited rather than read at once, because it shows the name the server
        // received.
        awaitMain { ShadowToast.getTextOfLatestToast() == "Contacto recibido: Eva" }
        assertEquals(mapOf("name" to "Eva", "email" to "eva@correo.pe", "contact" to "987654321",
            "message" to "Quiero la promo", "promo" to "PROMO-CINE"), Panel.server.contacts[sent])
        // The form's personal data is not written to the device log.
        assertTrue(ShadowLog.getLogsForTag("HTTP").none { it.msg.contains("987654321") })
    }

    @Test
    fun aContactWithAnEmptyFieldIsRefused() {
        val list = promotions()
        val sent = Panel.server.contacts.size
        // A single space in the contact number counts as empty: the dialog stays open, the toast
        // names that field, and the server's count does not change.
        val dialog = contact(list, 0, "Eva", "eva@correo.pe", " ", "Hola")
        assertTrue(dialog.isShowing)
        assertEquals("Por favor ingrese el número de contacto", ShadowToast.getTextOfLatestToast())
        assertEquals(sent, Panel.server.contacts.size)
    }
}
