/*
 * Holds one episode's audio, media and text fields in a kotlinx-serializable data class, and
 * answers every IStoryData member by forwarding it to the wrapped storyData object.
 */
package com.peltador.android.listen.data.remote.models.episode

import com.peltador.android.api.cms.BaseStoryData
import com.peltador.android.api.cms.IStoryData
import com.peltador.android.api.cms.PromoImage
import com.peltador.android.listen.domain.model.TextBlock
import kotlinx.serialization.Serializable

/**
 * When decoding, a property with a default may be missing from the input and then takes that
 * default; for example, absent secondsPlayed and mediaId become 0.
 */
@Serializable
data class EpisodeApiWrap(
    val typeName: String,
    val storyData: BaseStoryData,
    val promoImage: PromoImage,
    val audioUri: String,
    val audioContentType: String?,
    val secondsPlayed: Long = 0,
    val fileUrl: String,
    val length: Int,
    val showUri: String?,
    val promoVideo: String? = null,
    val promoVideoUri: String? = null,
    val collection: String? = null,
    val body: List<TextBlock>? = null,
    val photoCredit: String? = null,
    val isSyntheticNarration: Boolean = false,
    val mediaId: Long = 0,
    val columnUrl: String? = null,
    val videoUri: String? = null,
    val videoUrl: String? = null
) : IStoryData by storyData
