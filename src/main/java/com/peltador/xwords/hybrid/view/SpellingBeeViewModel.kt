/*
 * Holds a single stream of account events that login and subscribe actions feed, for observers of
 * events to collect.
 */
package com.peltador.xwords.hybrid.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import unnamed.AccountEvent
import unnamed.AccountEvent.LoginEvent
import unnamed.AccountEvent.SubscribeEvent

class SpellingBeeViewModel : ViewModel() {

    /**
     * With no replay or buffer, an event emitted while nobody is collecting is dropped, and emit
     * waits until all current collectors receive it.
     */
    private val mutableEvents = MutableSharedFlow<AccountEvent>()
    val events: Flow<AccountEvent>
        get() = mutableEvents

    /**
     * The returned Job lets a caller wait for or cancel the emit, and it is cancelled with
     * viewModelScope.
     */
    fun onLoginEvent(): Job = viewModelScope.launch {
        mutableEvents.emit(LoginEvent)
    }

    fun onSubscribeEvent(): Job = viewModelScope.launch {
        mutableEvents.emit(SubscribeEvent)
    }
}
