/*
 * Checks that parseDate shortens an RSS date to weekday, day, month and two-digit year, and that
 * it rejects a string in another format.
 */
package com.telvatro.app

import java.text.ParseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExtensionsTest {

    @Test
    fun parseDateShowsAnRssDateShortAndThrowsOnOneItCantRead() {
        assertEquals("Mon 3 Jun 24", parseDate("Mon, 3 Jun 2024 12:00:00 +0000"))
        assertThrows(ParseException::class.java) { parseDate("2024-06-03 12:00") }
    }
}
