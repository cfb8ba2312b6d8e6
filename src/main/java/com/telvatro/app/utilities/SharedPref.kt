package com.telvatro.app.utilities

import android.content.Context
import androidx.core.content.ContextCompat
import com.telvatro.app.R

/**
 * The sleep timer's state (on, deadline in wall-clock milliseconds, alarm request code) and the
 * player's two colours.
 */
class SharedPref(private val context: Context) {

    /**
     * One file named "player", shared by every SharedPref instance.
     */
    private val prefs = context.getSharedPreferences("player", Context.MODE_PRIVATE)

    val isSleepTimeOn: Boolean get() = prefs.getBoolean(SLEEP_ON, false)
    val sleepTime: Long get() = prefs.getLong(SLEEP_TIME, 0)
    val sleepID: Int get() = prefs.getInt(SLEEP_ID, 0)

    val firstColor: Int get() = ContextCompat.getColor(context, R.color.colorPrimary)
    val secondColor: Int get() = ContextCompat.getColor(context, R.color.colorAccent)

    fun setSleepTime(on: Boolean, time: Long, id: Int) {
        // apply writes in the background, but reads in this process see the new values at once.
        prefs.edit().putBoolean(SLEEP_ON, on).putLong(SLEEP_TIME, time).putInt(SLEEP_ID, id).apply()
    }

    /** Clears a timer whose deadline has passed while the app was not running. */
    fun setCheckSleepTime() {
        // A deadline already past, even by 1 ms, turns the timer off. A future deadline is kept.
        if (isSleepTimeOn && sleepTime <= System.currentTimeMillis()) setSleepTime(false, 0, 0)
    }

    private companion object {
        const val SLEEP_ON = "sleep_on"
        const val SLEEP_TIME = "sleep_time"
        const val SLEEP_ID = "sleep_id"
    }
}
