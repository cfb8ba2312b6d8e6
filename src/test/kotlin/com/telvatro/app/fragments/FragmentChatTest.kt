/*
 * Checks that the chat fragment hides its input until the user signs in through the Google sign-in
 * screen, and that it then sends a message that appears in its list. The test resets the Firebase
 * singletons and hosts FragmentChat inside the station's MainActivity. It clicks login and feeds
 * the sign-in activity's result back through the activity's result registry, waiting on the main
 * looper at each asynchronous step. The controller is kept in a field so the After method can tear
 * the activity down even when an assertion fails.
 */
package com.telvatro.app.fragments

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.identity.SignInActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.telvatro.app.Host
import com.telvatro.app.R
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.awaitMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class FragmentChatTest {

    private val app = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun chatSignsInWithGoogleAndSends() {
        // Clears the cached static instance field of FirebaseAuth and of FirebaseFirestore by
        // reflection, so a client left by an earlier test is not reused.
        for (type in listOf(FirebaseAuth::class.java, FirebaseFirestore::class.java)) {
            type.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        Host.prepare()
        val radio = Host.station(117)
        controller = Host.main(radio)
        val main = controller!!.get()
        val fragment = FragmentChat()
        main.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
        // Fragment commits run later on the main looper, so the test waits until the fragment has
        // resumed before reading its view.
        awaitMain { fragment.isResumed }
        val screen = fragment.requireView()
        val edit = screen.findViewById<EditText>(R.id.editChat)
        assertFalse(edit.isShown)
        // Drops earlier started intents so the next one read is the sign-in screen.
        shadowOf(main).clearNextStartedActivities()
        screen.findViewById<View>(R.id.buttonLogin).performClick()
        // The One Tap screen answers; its result goes back to the fragment's launcher.
        awaitMain { shadowOf(main).lastIntentSenderRequest != null }
        // Builds the started sign-in activity and runs it through setup, so that it sets its
        // result code and intent.
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // dispatchResult hands that result to the launcher registered under the last request's
        // code, as the system would on return.
        main.activityResultRegistry.dispatchResult(shadowOf(main).lastIntentSenderRequest.requestCode,
            shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
        // A successful sign-in must bring the message field onto the screen.
        awaitMain { edit.isShown }
        edit.setText("Hola desde la TV")
        screen.findViewById<View>(R.id.fabChat).performClick()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerChat)
        // The sent message comes back asynchronously as exactly one row of the list.
        awaitMain { list.childCount == 1 }
        assertEquals("Hola desde la TV", list.getChildAt(0).findViewById<TextView>(R.id.textChat).text)
    }
}
