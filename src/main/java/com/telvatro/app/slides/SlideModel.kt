/*
 * Holds a slide's slide_foto string and an optional slide_url, which defaults to null.
 */
package com.telvatro.app.slides

data class SlideModel(var slide_foto: String, var slide_url: String? = null)
