/*
 * Holds one message's sender name, text, photo, audio and user id, all defaulted.
 */
package com.telvatro.app.new_m.mensaje

data class MensajeModel(
    var mensaje_nombre:String = "",
    var mensaje_mensaje:String = "",
    var mensaje_foto:String = "",
    var mensaje_audio:String= "",
    var usuario_id:Int = 0,
)
