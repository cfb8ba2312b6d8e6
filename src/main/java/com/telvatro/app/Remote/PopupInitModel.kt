/*
 * Holds a popup id with an optional image and an optional link.
 */
package com.telvatro.app.Remote

data class PopupInitModel(

    val id: Int,
    val popupinit_foto: String?,
    val popupinit_url: String?
)
