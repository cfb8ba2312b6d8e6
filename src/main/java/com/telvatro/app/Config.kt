package com.telvatro.app

/**
 * The app's fixed choices: the icons and colours of the two stations SelectRadioActivity offers,
 * and the font of the drawer's menu.
 */
object Config {
    val ICON_RADIO_1 = R.drawable.tabocas_1
    val ICON_RADIO_2 = R.drawable.tabocas_2
    /**
     * These hold colour resource IDs, not colour values, so resolve them through a Context before
     * drawing.
     */
    val COLOR_RADIO_1 = R.color.colorPrimary
    val COLOR_RADIO_2 = R.color.colorAccent
    val TYPEFACE_DRAWER = R.font.poppins_regular
}
