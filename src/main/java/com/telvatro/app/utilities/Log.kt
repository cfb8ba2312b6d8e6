package com.telvatro.app.utilities

/**
 * Logcat with nullable messages, which android.util.Log does not take.
 */
object Log {
    fun e(tag: String, msg: String?) {
        // A null message is logged as the text "null".
        android.util.Log.e(tag, msg.toString())
    }

    fun d(tag: String, msg: String?) {
        android.util.Log.d(tag, msg.toString())
    }
}
