/*
 * Shows each emitted video list in the fragment's video adapter, reversed in place, so [a, b, c]
 * displays as [c, b, a].
 */
package com.telvatro.app.new_m.init

import com.telvatro.app.videos.VideoModel
import kotlinx.coroutines.flow.FlowCollector

class VideoFlowCollector(private val fragment: InitFragment) : FlowCollector<ArrayList<VideoModel>> {
    override suspend fun emit(value: ArrayList<VideoModel>) {

        value.reverse()
        fragment.adapterVideo?.arrayVideo = value
        fragment.adapterVideo?.notifyDataSetChanged()
    }
}
