/*
 * Keeps a toggleable flag and, per start, reports it once as a short pulse on a state flow: the
 * flag's value after 2.5 seconds, then false after 100 ms.
 */
package com.telvatro.app.utilities

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class CountVisible {
    private var isVisible = false
    private val _visible = MutableStateFlow(false)
    val visible: StateFlow<Boolean> = _visible

    fun initCount(){
        // Each call creates its own scope and coroutine, so each call gives one separate pulse.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            count()
                .collect{visible->
                    // Publish the value briefly, then reset it
                    _visible.value = visible
                    delay(100)
                    _visible.value = false
                }
        }
    }
    private fun count(): Flow<Boolean> = flow {
        // The flag is read after this wait, so a visibleSwitch call during the 2500 ms changes
        // what gets emitted.
        delay(2500)
        emit(isVisible)
    }.flowOn(Dispatchers.Default)
    fun getVisible(): Boolean {
        return isVisible
    }

    fun visibleSwitch() {
        isVisible = !isVisible
    }
}
