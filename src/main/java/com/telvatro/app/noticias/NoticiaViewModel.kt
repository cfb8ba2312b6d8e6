/*
 * Holds the news feed state. getNoticias sets Loading, then collects the repository's flow in
 * viewModelScope. catch turns any exception into Error, and each Channel that arrives becomes
 * Success. Each call starts a new coroutine, and earlier ones are not cancelled.
 */
package com.telvatro.app.noticias

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prof.rssparser.Channel
import com.prof.rssparser.Parser
import com.telvatro.app.Remote.ResultData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class NoticiaViewModel(private val noticiaRepository: NoticiaRepository = NoticiaRepository()) : ViewModel() {

    private val _noticias = MutableStateFlow<ResultData<Channel>>(ResultData.None)
    val noticias: StateFlow<ResultData<Channel>>
        get() = _noticias

    fun getNoticias(urlRss: String, parser: Parser) {
        _noticias.value = ResultData.Loading
        viewModelScope.launch {
            noticiaRepository.getNoticias(urlRss, parser)
                .catch {
                    _noticias.value = ResultData.Error(it)
                }.collect {
                    _noticias.value = ResultData.Success(it)
                }
        }
    }
}
