package com.telvatro.app

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * A TypefaceSpan that draws with the given Typeface, such as a font resource; a null Typeface
 * leaves the text's own.
 */
class CustomTypefaceSpan(family: String, private val newType: Typeface?) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) = applyTypeface(ds)

    /**
     * Measuring uses the same typeface as drawing, so the computed line widths match the text that
     * is drawn.
     */
    override fun updateMeasureState(paint: TextPaint) = applyTypeface(paint)

    private fun applyTypeface(paint: Paint) {
        if (newType != null) paint.typeface = newType
    }
}
