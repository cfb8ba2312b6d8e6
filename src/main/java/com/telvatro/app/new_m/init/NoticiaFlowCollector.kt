/*
 * Only Success results update the fragment's news adapter; Error, Loading and None leave the shown
 * list unchanged.
 */
package com.telvatro.app.new_m.init

import com.telvatro.app.Remote.ResultData
import com.prof.rssparser.Channel
import kotlinx.coroutines.flow.FlowCollector

class NoticiaFlowCollector(private val fragment: InitFragment) : FlowCollector<ResultData<Channel>> {
    override suspend fun emit(value: ResultData<Channel>) {
        when (value) {
            is ResultData.Success -> {
                // Copies articles into a fresh ArrayList; a null adapterNot skips both steps.
                fragment.adapterNot?.arrayNot = ArrayList(value.data.articles)
                fragment.adapterNot?.notifyDataSetChanged()
            }
            is ResultData.Error -> {

            }
            is ResultData.Loading -> {
            }
            is ResultData.None -> {

            }
        }
    }
}
