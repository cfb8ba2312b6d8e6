/*
 * Sends one message to the server as a multipart request and returns the reply as a single-item
 * Flow. saveMensaje wraps each optional file as a form part and the name, text and a fixed id as
 * plain-text parts. It then calls sendMensaje on the shared RetrofitSingleton client and emits the
 * result. Nothing is sent until the Flow is collected.
 */
package com.telvatro.app.new_m.mensaje

import com.telvatro.app.Remote.RetrofitSingleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class MensajeRepository {
    suspend fun saveMensaje(
        nombre: String,
        mensaje: String,
        foto: File?,
        audio: File?,
    ): Flow<MensajeModel> = flow {

        // A null file stays null and is passed on as fotoBody, so a message may go out without a
        // photo.
        val foto = if (foto != null) {
            val requestOptionsFoto = foto.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The part is sent under the form field foto_file, with the file's own name as its
            // filename.
            MultipartBody.Part.createFormData("foto_file", foto.name,  requestOptionsFoto)
        } else {
            null
        }

        val audio = if (audio != null) {
            val requestOptionsAudio = audio.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            MultipartBody.Part.createFormData("audio_file", audio.name, requestOptionsAudio)
        } else {
            null
        }

        // The same fixed id goes with every message.
        val radioIdBody = "117".toRequestBody("text/plain".toMediaTypeOrNull())
        val nameBody = nombre.toRequestBody("text/plain".toMediaTypeOrNull())
        val mensajeBody = mensaje.toRequestBody("text/plain".toMediaTypeOrNull())

        val result = RetrofitSingleton.request.sendMensaje(
            nomBody = nameBody,
            msmBody = mensajeBody,
            radioIdBody = radioIdBody,
            fotoBody = foto,
            audioBody = audio
        )
        // There is no catch, so a failed call ends the Flow with that exception at the collector.
        emit(result)
    }.flowOn(Dispatchers.IO)

}
