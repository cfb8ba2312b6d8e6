/*
 * Tests SelectRadioActivity. The first test loads stations 117 and 417 through RadioViewModel,
 * passes them to SelectRadioActivity.start, then runs the started activity from that intent. That
 * activity must save 117 as the selected id, open MainActivity with station 117 and finish.
 * Started without stations, it must show a toast, finish and start nothing.
 */
package com.telvatro.app.select_radio

import android.app.Activity
import com.telvatro.app.Panel
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.Remote.RadioViewModel
import com.telvatro.app.Remote.ResultData
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.awaitMain
import com.telvatro.app.utilities.PreferencesTelvaTro
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SelectRadioActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun twoStationsOpenMainWithTheFirst() {
        Panel.server
        val viewModel = RadioViewModel()
        viewModel.getTwoRadio(117, 417)
        // Waits only until the value leaves None; the cast to Success below fails the test if it
        // is anything else.
        awaitMain { viewModel.radios.value != ResultData.None }
        // Set to 0 first, so reading 117 later shows that SelectRadioActivity saved it.
        PreferencesTelvaTro.saveIdSelect(app, 0)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        SelectRadioActivity.start(caller, (viewModel.radios.value as ResultData.Success).data)
        val intent = shadowOf(caller).nextStartedActivity
        val select = Robolectric.buildActivity(SelectRadioActivity::class.java, intent).setup().get()
        val main = shadowOf(select).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(117, PreferencesTelvaTro.getIdSelect(app))
        val radio = main.getParcelableExtra("RADIO_RE", RadioModel::class.java)!!
        assertEquals("${Panel.server.host}/stream/117", radio.radio_url)
        // The first station goes under both RADIO_RE and RADIO_1, and the RADIO_2 station's
        // multiradio holds two entries.
        assertEquals(radio, main.getParcelableExtra("RADIO_1", RadioModel::class.java))
        assertEquals(2, main.getParcelableExtra("RADIO_2", RadioModel::class.java)!!.multiradio.size)
        assertTrue(select.isFinishing)
    }

    @Test
    fun withoutBothStationsShowsToastAndFinishes() {
        val select = Robolectric.buildActivity(SelectRadioActivity::class.java).setup().get()
        assertEquals("No se pudo cargar las radios", ShadowToast.getTextOfLatestToast())
        assertTrue(select.isFinishing)
        assertNull(shadowOf(select).nextStartedActivity)
    }
}
