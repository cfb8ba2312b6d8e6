/*
 * Holds one video's metadata and playback flag, and is Parcelable through @Parcelize.
 */
package com.telvatro.app.videos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoModel(
    var id: Long = 0,
    var video_url: String = "",
    var title: String = "",
    var author_name: String = "",
    var thumbnail_url: String = "",
    var isPlaying: Boolean = false
) : Parcelable {

    /**
     * Changes only the display fields and leaves id, video_url and isPlaying as they were.
     */
    fun setData(title: String, author_name: String, thumbnail_url: String) {
        this.title = title
        this.author_name = author_name
        this.thumbnail_url = thumbnail_url
    }

}
