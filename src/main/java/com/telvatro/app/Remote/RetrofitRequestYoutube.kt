/*
 * Declares a YouTube oEmbed lookup that sends a video URL as the "url" query parameter, with
 * "format" defaulting to json, and parses the reply into a VideoModel.
 */
package com.telvatro.app.Remote

import com.telvatro.app.videos.VideoModel

import retrofit2.http.GET
import retrofit2.http.Query

interface RetrofitRequestYoutube
{
    /*****************************************************/
    /***************** API objetos Youtube   ***************/
    /*****************************************************/
    @GET("oembed")
    suspend fun getData(@Query("url") url: String,
                @Query("format") format: String = "json"
    ) : VideoModel
    /***************** FIN API objetos Youtube ************/
}
