/*
 * Holds the audio tab's download state for the UI and starts a load as soon as it is created. Each
 * load reads a JSON string from remote config and decodes it with Moshi on the IO dispatcher. It
 * then fetches the parsed feed from the repository and combines both into AudioTabData.
 * DownloadState.download turns that work into states, which go into a private MutableStateFlow
 * that is exposed read-only as state. Failures are logged and then rethrown.
 */
package com.peltador.android.audiotab.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.coroutinesutils.DownloadState
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.logging.NYTLogger
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AudioTabData
import unnamed.RemoteConfig

class AudioTabViewModel(
    private val remoteConfig: RemoteConfig,
    private val repository: AudioTabRepository,
    moshi: Moshi,
    eCommClient: ECommClient
) : ViewModel() {

    val jsonAdapter: JsonAdapter<AudioTabResponse> =
        moshi.adapter(AudioTabResponse::class.java)

    private val mutableStateFlow: MutableStateFlow<DownloadState<AudioTabData>> =
        MutableStateFlow(DownloadState.Idle)

    private val stateFlow = mutableStateFlow.asStateFlow()

    val state: StateFlow<DownloadState<AudioTabData>>
        get() = stateFlow

    /**
     * Computed once at construction. A null code becomes an empty string.
     */
    val eCommCode: String = eCommClient.eCommCode() ?: ""

    init {
        // Starting here means state leaves Idle without any call from the UI. The error dialog's
        // retry calls the same method again.
        loadAudioTabData()
    }

    private suspend fun loadData(): AudioTabData {
        return try {
            // If the JSON is the literal null, fromJson returns null and this cast throws. The
            // catch below logs that exception and rethrows it.
            val response = parseResponse(remoteConfig.audioTabResponseJson()) as AudioTabResponse
            // The config is decoded before the network query, so a bad config stops the load
            // before any fetch.
            val parsedAudioTab = repository.fetchAudioData()
            AudioTabData(response, parsedAudioTab.content())
        } catch (exception: Exception) {
            NYTLogger.logException(exception)
            throw exception
        }
    }

    private suspend fun parseResponse(string: String): AudioTabResponse? =
        withContext(Dispatchers.IO) { jsonAdapter.fromJson(string) }

    fun loadAudioTabData() {
        // Streams the download states of a fresh load into the UI state.
        viewModelScope.launch {
            // The first lambda reads the data held in the current state, and the second runs
            // loadData. emitAll suspends this coroutine until the download flow completes.
            mutableStateFlow.emitAll(DownloadState.download({ mutableStateFlow.value.data() }, { loadData() }))
        }
    }
}
