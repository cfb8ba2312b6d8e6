/*
 * Declares the panel's REST endpoints as Retrofit suspend functions; RetrofitSingleton creates two
 * implementations of it, request and promoRequest, which differ only in base URL and in whether
 * Gson parses leniently. Most calls are GETs that put an integer id into the path and parse the
 * JSON reply into a list of models. Two calls post data: sendMensaje sends a multipart form in
 * which a null photo or audio part is left out, and promotionalContact sends a form-encoded
 * contact request. Each call must run inside a coroutine and throws HttpException on a non-2xx
 * reply instead of returning.
 */
package com.telvatro.app.Remote

import com.telvatro.app.new_m.equipo.EquipoModel
import com.telvatro.app.new_m.mensaje.MensajeModel
import com.telvatro.app.podcast.PodcastModel
import com.telvatro.app.programa.ProgramaModel
import com.telvatro.app.promotional.ContactResponse
import com.telvatro.app.promotional.PromotionalResponse
import com.telvatro.app.slides.SlideModel
import com.telvatro.app.tipo_musica.TipoMusicaModel
import com.telvatro.app.tipo_musica.musica.MusicaModel
import com.telvatro.app.tipo_video.TipoVideoModel
import com.telvatro.app.tipo_video.video_ondemand.VideoOnDemandModel
import com.telvatro.app.videos.VideoModel

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Every path here lacks a leading slash, so it is resolved against the base URL's own path: with a
 * base ending in "/api/", "radio-app/{id}" becomes ".../api/radio-app/{id}". A leading slash would
 * replace that path and drop the "/api/" prefix.
 */
interface RetrofitRequest
{
    // The id is URL-encoded into the {id} segment, so id 7 requests "radio-app/7". Unlike the list
    // endpoints, the reply must be a single JSON object that maps to RadioModel.
    @GET("radio-app/{id}")
    suspend fun getRadio(@Path("id") id:Int) : RadioModel

    /*****************************************************/
    /****************** POPUP/ALERT INICIAL **************/
    /*****************************************************/
    @GET("popupinit-app/{id}")
    suspend fun getPopupInit(@Path("id") id:Int) : ArrayList<PopupInitModel>
    /************** FIN POPUP/ALERT INICIAL **************/


    /*****************************************************/
    /********************* MODULO GEOLOCALIZACION ********/
    /*****************************************************/
    @GET("geovalla")
    suspend fun getLocations() : List<GeovallaModel>
    /********************* FIN MODULO GEOLOCALIZACION ****/

    /*****************************************************/
    /***************** EQUIPO ****************************/
    /*****************************************************/
    @GET("equipo-app/{id}")
    suspend fun getEquipo(@Path("id") id:Int) : ArrayList<EquipoModel>
    /*************** FIN EQUIPO **************************/

    /*****************************************************/
    /****************** PROGRAMAS ************************/
    /*****************************************************/
    @GET("programa-app/{id}")
    suspend fun getProgramas(@Path("id") id:Int) : ArrayList<ProgramaModel>

    /****************** FIN PROGRAMAS ********************/

    /*****************************************************/
    /****************** SLIDERS YOUTUBE ******************/
    /*****************************************************/
    @GET("slide-app/{id}")
    suspend fun getSlides(@Path("id") id:Int) : ArrayList<SlideModel>

    /**************** FIN SLIDERS YOUTUBE ****************/

    /*****************************************************/
    /****************** VIDEOS ***************************/
    /*****************************************************/
    @GET("video-app/{id}")
    suspend fun getVideos(@Path("id") id:Int) : ArrayList<VideoModel>

    /*****************************************************/
    /***************** TIPOS DE MUSICA *******************/
    /*****************************************************/
    @GET("tipomusica-app/{id}")
    suspend fun getTipoMusica(@Path("id") id:Int) : ArrayList<TipoMusicaModel>
    /*************** FIN TIPOS DE MUSICA *****************/

    /*****************************************************/
    /******************** MUSICA *************************/
    /*****************************************************/
    @GET("musica-app/{id}")
    suspend fun getMusica(@Path("id") id:Int) : ArrayList<MusicaModel>
    /******************** FIN MUSICA *********************/

    /*****************************************************/
    /***************** TIPOS DE VIDEO ********************/
    /*****************************************************/
    @GET("ondemand-app/{id}")
    suspend fun getTipoVideo(@Path("id") id:Int) : ArrayList<TipoVideoModel>

    /******************* FIN TIPOS DE VIDEO **************/

    /*****************************************************/
    /******************** VIDEO **************************/
    /*****************************************************/
    @GET("videoondemand-app/{id}")
    suspend fun getVideoOnDemand(@Path("id") id:Int) : ArrayList<VideoOnDemandModel>

    /******************** FIN VIDEO **********************/

    /*****************************************************/
    /*********************** Mensajes ********************/
    /*****************************************************/
    @Multipart
    @POST("mensaje")
    suspend fun sendMensaje(@Part("mensaje_nombre") nomBody: RequestBody, @Part("mensaje_mensaje") msmBody: RequestBody,@Part("usuario_id") radioIdBody: RequestBody,@Part fotoBody: MultipartBody.Part?,@Part audioBody: MultipartBody.Part?) : MensajeModel

    /******************** FIN Mensajes *******************/

    /*****************************************************/
    /***************** Podcast ***************************/
    /*****************************************************/
    @GET("podcast-app/{id}")
    suspend fun getPodcast(@Path("id") id:Int) : ArrayList<PodcastModel>

    /**************** FIN Podcast ************************/

    /*****************************************************/
    /***************** Promotional Url ****************/
    /*****************************************************/


    @FormUrlEncoded
    @POST("promotional-contact")
    suspend fun promotionalContact(
        @Field("name") name: String,
        @Field("email") email: String,
        @Field("contact") contactNumber: String,
        @Field("message") message: String,
        @Field("promo") promo : String
    ): ContactResponse

    // The reply is read as one PromotionalResponse object, not as an array. The interface itself
    // does not choose the host: called through RetrofitSingleton.promoRequest, it goes to the
    // telvatro.promo base URL, and through request, to the telvatro.api one.
    @GET("getPromotionalDataApi/{id}")
    suspend fun getPromotionalList(@Path("id") id:Int) : PromotionalResponse


    /*************** FIN Promotional Url ****************/

    /*****************************************************/
    /***************** VARIOS  *******************/
    /*****************************************************/
    @GET("radio")
    suspend fun getAllRadio() : List<RadioModel>
    /**************** FIN VARIOS ****************/
}
