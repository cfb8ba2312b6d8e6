package com.telvatro.app.utilities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.telvatro.app.services.RadioManager

/**
 * The sleep timer's alarm: stops the radio and clears the timer.
 */
class SleepTimeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // When no service is bound in this process, this only drops a waiting request.
        RadioManager.with().stopServices()
        SharedPref(context).setSleepTime(false, 0, 0)
    }
}
