/*
 * Holds the discovery screen as a StateFlow of Resource, which starts as Empty and triggers one
 * unforced load when the ViewModel is created. reloadFeed runs DiscoveryUseCase.load in
 * viewModelScope and wraps the blocks in phone-viewport screen content with the design background
 * colour. The loading and error states both keep the previous data.
 */
package com.peltador.android.features.discovery.discoverytab

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.coroutinesutils.Resource
import com.peltador.android.designsystem.uicompose.ui.NytDesignTokens
import com.peltador.android.unfear.nytdesignsystem.model.ScreenBackground
import com.peltador.android.unfear.nytdesignsystem.model.ScreenContent
import com.peltador.android.unfear.nytdesignsystem.model.Viewport
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DiscoveryViewModel(private val useCase: DiscoveryUseCase) : ViewModel() {

    private val mutableState = MutableStateFlow<Resource<ScreenContent>>(Resource.Empty)
    val state = mutableState.asStateFlow()

    init {
        // The first load reads from the stores without forcing a fetch.
        reloadFeed()
    }

    fun reloadFeed(forceFetch: Boolean = false) {
        viewModelScope.launch {
            // Passing the current data lets the screen keep showing old content while the new load
            // runs.
            mutableState.value = Resource.loading(mutableState.value.data)
            try {
                val newState = Resource.Success(
                    ScreenContent(
                        Viewport.PHONE,
                        useCase.load(forceFetch),
                        ScreenBackground(NytDesignTokens.backgroundColor)
                    )
                )
                mutableState.value = newState
            } catch (e: Exception) {
                // Any Exception from load leaves the last good content paired with the error.
                mutableState.value = Resource.error(mutableState.value.data, e)
            }
        }
    }
}
