/*
 * Builds the audio destination's view state from two sources: a footer configuration decoded once
 * from a bundled raw JSON resource, and hero and podcast data fetched from a remote JSON document
 * on each call. A malformed footer resource fails construction, while remote parse failures are
 * reported and then rethrown.
 */
package com.peltador.android.ribbon.destinations.audio

import android.content.res.Resources
import com.peltador.android.api.retrofit.S3DataApi
import kotlinx.serialization.SerializationException
import unnamed.ErrorReporter
import unnamed.JsonFormat
import unnamed.JsonStreams
import unnamed.RawResources

class AudioRepository(
    json: JsonFormat,
    resources: Resources,
    private val s3DataApi: S3DataApi
) {
    private val footerResId : Int = RawResources.audio_footer
    private val footerStream = resources.openRawResource(footerResId)
    private val footerConfig : FooterConfig

    init {
        // use closes the raw resource stream after decoding, so footerStream cannot be read again
        // later.
        footerConfig = footerStream.use { JsonStreams.decodeFromStream(json, FooterConfig.serializer(), it) }
    }

    suspend fun createLockupItems() : AudioViewState {
        val audioPanelBody = s3DataApi.fetch("newsreader/xpn-assets/v2/audio-destination.json")

        return try {
            val audioConfigData = JsonFormat.Default.decodeFromString(AudioConfigResponse.serializer(), audioPanelBody.string())
            AudioViewState(audioConfigData.audioPanelData.hero, audioConfigData.audioPanelData.podcasts, footerConfig)
        } catch (exception : SerializationException) {
            // Both catch branches report with the same message, then rethrow so callers still
            // receive the original exception.
            ErrorReporter.report(Exception("Parsing exception in AudioConfigResponse", exception))
            throw exception
        } catch (otherException : IllegalArgumentException) {
            ErrorReporter.report(Exception("Parsing exception in AudioConfigResponse", otherException))
            throw otherException
        }
    }
}
