/*
 * Holds one serializable episode record and decodes its raw JSON body into an EpisodeBody on
 * demand; a null or blank body yields no blocks, and publish time is kept as epoch seconds.
 */
package com.peltador.android.listen.domain.model

import java.time.Instant
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class Episode(
    val uri: String,
    val typeName: String,
    val headline: String,
    val summary: String? = null,
    val imageUrl: String,
    val contentDescription: String,
    val url: String,
    val fileUrl: String,
    val length: Long,
    val firstPublished: Long,
    val secondsPlayed: Long,
    val showUri: String?,
    val audioUri: String,
    val mediaId: Long? = null,
    val bodyRaw: String? = null,
    val photoCredit: String? = null,
    val bylines: String? = null,
    val isMetered: Boolean? = null,
    val isSyntheticNarration: Boolean,
    val columnUrl: String? = null,
    val videoUri: String? = null,
    val videoUrl: String? = null,
) {
    @Suppress("unused")
    val isAudioContainer: Boolean get() = typeName == "AudioContainer"

    /**
     * Not cached, so every read decodes bodyRaw again.
     */
    val contentBlocks: EpisodeBody get() = parseBody()

    fun parseBody(): EpisodeBody {
        // Block subtypes are chosen by the __typename field, and unknown keys are skipped rather
        // than failing the decode.
        val format = Json { classDiscriminator = "__typename"; ignoreUnknownKeys = true }
        return if (bodyRaw.isNullOrBlank()) {
            EpisodeBody(emptyList())
        } else {
            format.decodeFromString(EpisodeBody.serializer(), bodyRaw)
        }
    }

    fun formatFirstPublished(): String {
        // firstPublished is read as seconds, so 0 gives 1970-01-01T00:00:00Z.
        return Instant.ofEpochSecond(firstPublished).toString()
    }
}
