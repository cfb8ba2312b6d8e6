/*
 * Holds the screen's state as StateFlows: a news channel, the selected program list and position,
 * the player status, the current play data and a podcast list. getNoticias and getPodcast set
 * Loading at once, then collect a repository flow in viewModelScope and turn each item into
 * Success or a thrown error into Error. The other methods simply replace a flow's value.
 */
package com.telvatro.app.new_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvatro.app.Remote.ResultData
import com.telvatro.app.noticias.NoticiaRepository
import com.telvatro.app.podcast.PodcastModel
import com.telvatro.app.podcast.PodcastRepository
import com.telvatro.app.programa.ProgramaModel
import com.prof.rssparser.Channel
import com.prof.rssparser.Parser
import java.util.ArrayList
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch

class NewModelViewModel(private val noticiaRepository: NoticiaRepository = NoticiaRepository(),
private val podcastRepository: PodcastRepository = PodcastRepository()
): ViewModel() {

    private val _noticias = MutableStateFlow<ResultData<Channel?>>(ResultData.None)
    val noticias: StateFlow<ResultData<Channel?>>
        get() = _noticias
    fun getNoticias(urlRss: String, parser: Parser) {
        // Loading is set before the coroutine starts, so observers see it even when the flow
        // answers at once.
        _noticias.value = ResultData.Loading
        viewModelScope.launch {
            noticiaRepository.getNoticias(urlRss, parser)
                .catch {
                    // se pasa por None para que el StateFlow emita aunque el resultado sea igual al anterior
                    _noticias.value = ResultData.None
                    _noticias.value = ResultData.Error(it)
                }.collect {
                    // Mirrors the catch branch, so a Success equal to the previous value is still
                    // delivered to collectors.
                    _noticias.value = ResultData.None
                    _noticias.value = ResultData.Success(it)
                }
        }
    }

    private val _progs = MutableStateFlow<ArrayList<ProgramaModel>>(arrayListOf())
    val progs: StateFlow<ArrayList<ProgramaModel>>
        get() = _progs

    private val _posProg = MutableStateFlow(-1)
    val posProg: StateFlow<Int>
        get() = _posProg

    /**
     * The list is set before the position, so a posProg collector that reads progs.value already
     * sees the new list.
     */
    fun changeProg(arrayProgs: ArrayList<ProgramaModel>, pos: Int) {
        _progs.value = arrayProgs
        _posProg.value = pos
    }

    enum class PlayerStatus {
        LOADING, PLAY, PAUSE
    }

    /**
     * Starts at LOADING; only play() and pause() change it, and nothing here sets it back to
     * LOADING.
     */
    private val _playerStatus = MutableStateFlow(PlayerStatus.LOADING)
    val playerStatus: StateFlow<PlayerStatus>
        get() = _playerStatus

    fun play() {
        _playerStatus.value = PlayerStatus.PLAY
    }

    fun pause() {
        _playerStatus.value = PlayerStatus.PAUSE
    }

    private val _playData = MutableStateFlow(PlayData())
    val playData: StateFlow<PlayData>
        get() = _playData

    /**
     * Passing the same PlayData instance again after mutating its var fields emits nothing, since
     * StateFlow sees an equal value.
     */
    fun changePlayData(playD: PlayData) {
        _playData.value = playD
    }

    private val _podcast = MutableStateFlow<ResultData<ArrayList<PodcastModel>?>>(ResultData.None)
    val podcast: StateFlow<ResultData<ArrayList<PodcastModel>?>>
        get() = _podcast
    fun getPodcast(id: Int) {
        _podcast.value = ResultData.Loading
        viewModelScope.launch {
            podcastRepository.getPodcast(id)
                .catch {
                    // There is no None step here, so a result equal to the current value does not
                    // notify collectors again.
                    _podcast.value = ResultData.Error(it)
                }.collect {
                    _podcast.value = ResultData.Success(it)
                }
        }
    }

}
