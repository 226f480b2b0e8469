/*
 * Loads the open-source library list when created: it reads the artifacts JSON, resolves their
 * licenses, and publishes Success or Error through a read-only StateFlow.
 */
package com.peltador.android.features.settings.legal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.ArtifactsReader
import unnamed.FeedbackStatus
import unnamed.LicenseLoader

class LibrariesViewModel(
    private val loader: ArtifactsReader,
    private val repository: LicenseLoader,
): ViewModel() {
    /**
     * Starts as Loading, so collectors see a loading state before the first read completes.
     */
    private val mutableState = MutableStateFlow<FeedbackStatus>(FeedbackStatus.Loading)
    val state: StateFlow<FeedbackStatus> = mutableState.asStateFlow()

    init {
        loadLibraries()
    }

    fun loadLibraries() {
        // Runs blocking reads on the IO dispatcher; viewModelScope cancels the work when the
        // ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val artifacts = loader.readArtifactsJson()
                val libraries = repository.loadLicenses(artifacts)
                mutableState.value = FeedbackStatus.Success(libraries)
            } catch (e: Exception) {
                mutableState.value = FeedbackStatus.Error(e)
            }
        }
    }
}
