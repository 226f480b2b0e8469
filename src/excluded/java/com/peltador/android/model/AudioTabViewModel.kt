/*
 * Loads the audio tab's introduction and conclusion texts from a JSON string held in remote
 * config, and exposes each text as read-only LiveData. Construction starts the load. Parsing runs
 * on the IO dispatcher inside viewModelScope, so it is cancelled along with the ViewModel.
 */
package com.peltador.android.model

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.a0
import androidx.lifecycle.viewModelScope

import com.peltador.android.audiotab.R
import com.peltador.android.entitlements.ECommClient
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.RemoteConfig

class AudioTabViewModel(
    private val remoteConfig: RemoteConfig,
    moshi: Moshi,
    eCommClient: ECommClient
) : ViewModel() {

    val audioTabResponseAdapter: JsonAdapter<AudioTabResponse> = moshi.adapter(AudioTabResponse::class.java)

    /**
     * Private holders that only loadAudioTabData writes; the public properties below expose them
     * typed as LiveData, so callers can only read them.
     */
    private val mutableIntroduction = a0<String>()
    private val mutableConclusion = a0<String>()

    val introduction: LiveData<String> = mutableIntroduction
    val conclusion: LiveData<String> = mutableConclusion

    val surveyButtonUrlResId: Int = R.string.survey_button_url
    private val eCommUrl: String = eCommClient.getUrl().orEmpty()

    init {
        loadAudioTabData()
    }

    private fun loadAudioTabData() {
        viewModelScope.launch {
            try {
                val audioTabResponse =
                    parseResponse(remoteConfig.audioTabData()) as AudioTabResponse
                mutableIntroduction.m(audioTabResponse.introductionText)
                mutableConclusion.m(audioTabResponse.conclusionText)
            } catch (e: Exception) {
                Log.e("Error parsing data from remote config:", e.localizedMessage ?: "unknown")
            }
        }
    }

    private suspend fun parseResponse(values: String): AudioTabResponse? {
        return withContext(Dispatchers.IO) {
            audioTabResponseAdapter.fromJson(values)
        }
    }


}
