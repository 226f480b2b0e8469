/*
 * Holds the autoplay screen's state and maps user intents to preference changes. The starting
 * state is read from saved preferences. Each change updates the state flow first and then persists
 * the change. Back presses become one-shot events on a buffered channel that the activity
 * collects.
 */
package com.peltador.android.autoplay

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.AutoplayPrefManager
import unnamed.AutoplayState

class AutoplayPreferencesViewModel(
    private val autoPlayPrefManager: AutoplayPrefManager,
    private val resources: Resources,
) : ViewModel() {
    /**
     * Reverse lookup from a resolved preference string to its option. If two options resolved to
     * the same string, the last one would win.
     */
    private val optionsByPrefValue = enumValues<AutoplayVideoOption>().associateBy {
        resources.getString(it.prefValueRes)
    }

    /**
     * This must stay declared after optionsByPrefValue, because getSavedOption reads that map
     * while this initializer runs.
     */
    private val mutableState =
        MutableStateFlow(AutoplayState(getSavedOption(), autoPlayPrefManager.isAudioEnabled()))
    val state: StateFlow<AutoplayState> = mutableState.asStateFlow()

    private val events = Channel<AutoplayEvent>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    // Falls back to Wi-Fi only when the saved value matches no option.
    fun getSavedOption(): AutoplayVideoOption {
        return optionsByPrefValue[autoPlayPrefManager.savedPrefValue()]
            ?: AutoplayVideoOption.WIFI_ONLY
    }

    fun selectOption(option: AutoplayVideoOption) {
        mutableState.getAndUpdate { state ->
            state.copy(option = option)
        }
        // The resolved string is stored rather than the enum name. For example, picking NEVER
        // saves the string from autoplay_never_value, and getSavedOption maps that string back to
        // NEVER on the next launch.
        val prefValue = resources.getString(option.prefValueRes)
        autoPlayPrefManager.savePrefValue(prefValue)
    }

    fun setAudioEnabled(enabled: Boolean) {
        mutableState.getAndUpdate { state ->
            state.copy(enabled = enabled)
        }
        autoPlayPrefManager.setAudioEnabled(enabled)
    }

    fun onBackClicked() {
        // The coroutine is needed because send is a suspending call.
        viewModelScope.launch {
            events.send(AutoplayEvent.Back)
        }
    }

    fun handleIntent(intent: AutoplayIntent) {
        when (intent) {
            is AutoplayIntent.BackClicked -> onBackClicked()
            is AutoplayIntent.VideoOptionSelected -> selectOption(intent.option)
            is AutoplayIntent.AutoplayAudioToggled -> setAudioEnabled(intent.enabled)
        }
    }
}
