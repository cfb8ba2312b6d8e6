package com.telvatro.app.activities

import com.telvatro.app.new_model.NewModelViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns the play and pause asked for through NewModelViewModel into the activity's own radio
 * controls, so the player, its buttons and the service stay in step.
 */
class EventDeskPlayerStatus(private val activity: MainActivity) : FlowCollector<NewModelViewModel.PlayerStatus> {

    override suspend fun emit(value: NewModelViewModel.PlayerStatus) {
        when (value) {
            // The isPlaying checks make a repeated PLAY or PAUSE do nothing, so onPlayRadio or
            // onPauseRadio never runs twice in a row.
            NewModelViewModel.PlayerStatus.PLAY -> if (!activity.isPlaying) activity.onPlayRadio()
            NewModelViewModel.PlayerStatus.PAUSE -> if (activity.isPlaying) activity.onPauseRadio()
            else -> {}
        }
    }
}
