/*
 * Feeds successful podcast results, reversed, into the fragment's podcast adapter; other
 * ResultData states are ignored.
 */
package com.telvatro.app.new_m.init

import com.telvatro.app.Remote.ResultData
import com.telvatro.app.podcast.PodcastModel
import kotlinx.coroutines.flow.FlowCollector

class PodcastFlowCollector(private val fragment: InitFragment) : FlowCollector<ResultData<ArrayList<PodcastModel>>> {
    override suspend fun emit(value: ResultData<ArrayList<PodcastModel>>) {
        when (value) {
            is ResultData.Success -> {
                // Reverses in place and hands over that same list, e.g. [a, b, c] becomes [c, b,
                // a].
                value.data.reverse()

                fragment.adapterPodcast?.arrayPodcast = value.data
                fragment.adapterPodcast?.notifyDataSetChanged()
            }
            else -> {

            }
        }
    }
}
