/*
 * Saves and reads two integer selections in a private preferences file named "setting", which is
 * opened on first use and cached in the object for later calls.
 */
package com.telvatro.app.utilities

import android.content.Context
import android.content.SharedPreferences

object PreferencesTelvaTro {

    private const val ID_SELECT = "URL_SELECt"
    private const val COLOR_SELECT = "COLOR_SELECt"

    private var sharedPreferences: SharedPreferences? = null

    private fun getInstance(context: Context): SharedPreferences? {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE)
        }
        return sharedPreferences
    }

    private fun putInt(context: Context, KEY_NAME: String, value: Int) {
        // commit writes synchronously and blocks the caller until the write ends; its boolean
        // result is not checked.
        getInstance(context)!!.edit().putInt(KEY_NAME, value).commit()
    }

    fun saveIdSelect(context: Context, id: Int) {
        putInt(context, ID_SELECT, id)
    }

    /**
     * Returns 0 when nothing has been saved yet, the same as a saved 0.
     */
    fun getIdSelect(context: Context): Int { return getInstance(context)!!.getInt(ID_SELECT, 0) }

    fun saveColorSelect(context: Context, id: Int) {
        putInt(context, COLOR_SELECT, id)
    }

    fun getColorSelect(context: Context): Int { return getInstance(context)!!.getInt(COLOR_SELECT, 0) }
}
