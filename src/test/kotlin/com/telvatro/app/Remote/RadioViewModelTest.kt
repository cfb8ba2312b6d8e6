/*
 * Checks RadioViewModel against the sample data served by Panel. A single station load through
 * getRadioFlow fills radio, an unknown id ends in ResultData.Error, and getTwoRadio fills radios
 * with a pair. Each test starts a request and then waits through awaitMain until the state leaves
 * ResultData.None. Only after that does it cast to Success, so the cast runs once a result has
 * arrived.
 */
package com.telvatro.app.Remote

import com.telvatro.app.Panel
import com.telvatro.app.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RadioViewModelTest {

    @Before
    fun panel() {
        // The bare read of Panel.server is kept only for its side effect, so whatever its first
        // access sets up exists before each test.
        Panel.server
    }

    @Test
    fun stationLoadsFromThePanel() {
        val viewModel = RadioViewModel()
        viewModel.getRadioFlow(117)
        awaitMain { viewModel.radio.value != ResultData.None }
        val radio = (viewModel.radio.value as ResultData.Success).data
        assertEquals("${Panel.server.host}/stream/117", radio.radio_url)
        assertEquals("#0D47A1", radio.radio_splash_color)
        // single() also asserts that the station has exactly one geovalla entry.
        assertEquals("Plaza Mayor", radio.geovalla!!.single().geo_nombre)
    }

    @Test
    fun missingStationGivesError() {
        val viewModel = RadioViewModel()
        viewModel.getRadioFlow(999)
        awaitMain { viewModel.radio.value != ResultData.None }
        assertTrue(viewModel.radio.value is ResultData.Error)
    }

    @Test
    fun twoStationsLoadTogether() {
        val viewModel = RadioViewModel()
        viewModel.getTwoRadio(117, 417)
        awaitMain { viewModel.radios.value != ResultData.None }
        // Destructuring follows the call's order: first is station 117 and second is 417, whose
        // multiradio holds two named entries.
        val (first, second) = (viewModel.radios.value as ResultData.Success).data
        assertEquals("${Panel.server.host}/stream/117", first.radio_url)
        assertEquals(listOf("Telvatro Salsa", "Telvatro Rock"), second.multiradio.map { it.multiradio_nombre })
    }
}
