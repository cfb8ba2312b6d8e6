/*
 * Drives MainActivity's chat as a user does: the player's up arrow opens MenuDialog, its chat row
 * expands the cardChat sheet, and the tests then read the adapter and views. The tests write to
 * and read from FirebaseFirestore.getInstance() directly. They seed Chat messages and read the
 * "vistas" field of Contador/contador, so the expected values come from the same store the screen
 * uses. The controller is kept in a field so @After can close the activity.
 */
package com.telvatro.app.activities

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.firestore.FirebaseFirestore
import com.telvatro.app.Host
import com.telvatro.app.R
import com.telvatro.app.awaitMain
import com.telvatro.app.dialogs.MenuDialog
import com.telvatro.app.models.Chat
import com.telvatro.app.runMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class MainActivityChatTest {

    private var controller: ActivityController<MainActivity>? = null

    @After
    fun close() {
        // Safe calls, because controller stays null when a test fails before openChat assigns it.
        controller?.pause()?.stop()?.destroy()
    }

    /** MainActivity on station 117 with the chat opened from the player's menu, as a user does. */
    private fun openChat(): MainActivity {
        Host.prepare()
        controller = Host.main(Host.station(117))
        val main = controller!!.get()
        main.findViewById<View>(R.id.image_arrowtop_radio).performClick()
        // The row can only be found once the dialog is showing, so the click waits for that.
        awaitMain { main.supportFragmentManager.fragments.any { it is MenuDialog && it.dialog?.isShowing == true } }
        (main.supportFragmentManager.fragments.first { it is MenuDialog } as MenuDialog).requireDialog()
            .findViewById<View>(R.id.textChatMenu).performClick()
        awaitMain { BottomSheetBehavior.from(main.findViewById<View>(R.id.cardChat)).state == BottomSheetBehavior.STATE_EXPANDED }
        return main
    }

    /**
     * Messages are the adapter's mensaje values in list order, used to compare what is shown
     * before and after an action.
     */
    private fun messages(main: MainActivity) = main.adapter!!.chats.map { it.mensaje }

    private fun vistas(): Long {
        val contador = FirebaseFirestore.getInstance().collection("Contador").document("contador")
        // A missing "vistas" field counts as 0; .result is read at once, without waiting on the
        // task.
        return FirebaseFirestore.getInstance().runTransaction { it.get(contador).getLong("vistas") ?: 0L }.result
    }

    @Test
    fun aSignedInUsersMessageAppearsAndAnEmptyOneIsNotStored() {
        val main = openChat()
        main.findViewById<View>(R.id.buttonLogin).performClick()
        val edit = main.findViewById<EditText>(R.id.editChat)
        awaitMain { edit.visibility == View.VISIBLE }
        assertEquals(View.GONE, main.findViewById<View>(R.id.buttonLogin).visibility)
        // The input row lies within the window, also after the sheet's next layout.
        runMain(300)
        val send = main.findViewById<View>(R.id.fabChat)
        val at = IntArray(2).also { send.getLocationInWindow(it) }
        // at[1] is the send button's top in window coordinates, so its bottom edge must not pass
        // the decor view's height.
        assertTrue(at[1] + send.height <= main.window.decorView.height)

        val shown = messages(main)
        edit.setText("")
        main.findViewById<View>(R.id.fabChat).performClick()
        runMain(300)
        // Sending an empty text must leave the shown list unchanged after 300 ms.
        assertEquals(shown, messages(main))

        // nanoTime makes the text unique, so the last message can only match if this send was
        // stored and delivered.
        val text = "Saludos desde el chat ${System.nanoTime()}"
        edit.setText(text)
        main.findViewById<View>(R.id.fabChat).performClick()
        // The field is cleared right after the tap, before the message comes back.
        assertEquals("", edit.text.toString())
        awaitMain { messages(main).lastOrNull() == text }
        val list = main.findViewById<RecyclerView>(R.id.recyclerChat)
        // The last row must be bound before its TextView can be read.
        awaitMain { list.findViewHolderForAdapterPosition(main.adapter!!.itemCount - 1) != null }
        val row = list.findViewHolderForAdapterPosition(main.adapter!!.itemCount - 1)!!.itemView
        assertEquals(text, row.findViewById<TextView>(R.id.textChat).text.toString())
    }

    @Test
    fun scrollingUpLoadsTheOlderTwenty() {
        val chats = FirebaseFirestore.getInstance().collection("Chat")
        // Seeds 45 messages m01..m45 with times 1001..1045, so their order and their names can be
        // checked.
        for (i in 1..45) chats.add(Chat("", "Oyente", "m%02d".format(i), 1000L + i))
        val main = openChat()
        awaitMain { main.adapter!!.itemCount == 20 }
        val first = messages(main).first()!!
        // A large upward scroll reaches the top of the list, which makes the screen load the older
        // page.
        main.findViewById<RecyclerView>(R.id.recyclerChat).scrollBy(0, -100000)
        awaitMain { main.adapter!!.itemCount == 40 }
        runMain(500)
        val older = messages(main)
        assertEquals(40, older.size)
        val n = first.removePrefix("m").toInt()
        // For example, if the first shown is m26, then n is 26, the first 20 items must be
        // m06..m25, and older[20] is m26 again.
        assertEquals((n - 20 until n).map { "m%02d".format(it) }, older.take(20))
        assertEquals(first, older[20])
    }

    @Test
    fun theCounterGoesUpWhileTheChatIsOpenAndBackDown() {
        val before = vistas()
        val main = openChat()
        val label = main.findViewById<TextView>(R.id.textConectadoChat)
        // Opening the chat adds one to the counter; the label shows the new count followed by
        // "Conetado" when it becomes 1 and "Conectados" otherwise.
        awaitMain { label.text.toString() == "${before + 1} " + (if (before == 0L) "Conetado" else "Conectados") }
        assertEquals(before + 1, vistas())
        BottomSheetBehavior.from(main.findViewById<View>(R.id.cardChat)).state = BottomSheetBehavior.STATE_COLLAPSED
        // Collapsing the sheet brings the counter back to its start value; the sheet then ends
        // hidden with the adapter emptied.
        awaitMain { vistas() == before }
        awaitMain { BottomSheetBehavior.from(main.findViewById<View>(R.id.cardChat)).state == BottomSheetBehavior.STATE_HIDDEN }
        assertEquals(0, main.adapter!!.itemCount)
    }
}
