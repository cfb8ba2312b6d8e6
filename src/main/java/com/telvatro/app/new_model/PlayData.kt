/*
 * Describes the current playback item; every field has a default, so PlayData() is the empty
 * starting state.
 */
package com.telvatro.app.new_model

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

data class PlayData (
    var title: String = "",
    var art: String = "",
    var urlImage: String? = null,
    var bitmap: Bitmap? = null,
    var drawable: Drawable? = null,
    var drawRes: Int? = null
)
