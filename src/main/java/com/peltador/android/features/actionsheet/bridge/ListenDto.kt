/*
 * Holds serializable listen fields and converts them into a FeedAction.ListenAction. Several JSON
 * keys end in URL, URI or ID casing, and these map onto camel-case properties. The conversion
 * needs both the audio asset URI and the audio file URL. Every other field is passed through
 * unchanged, even when null.
 */
package com.peltador.android.features.actionsheet.bridge

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.FeedAction

@Serializable
data class ListenDto(
    val text: String? = null,
    @SerialName("audioAssetURI")
    val audioAssetUri: String? = null,
    @SerialName("audioFileURL")
    val audioFileUrl: String? = null,
    @SerialName("audioSourceID")
    val audioSourceId: String? = null,
    val audioHeadline: String? = null,
    val articleHeadline: String? = null,
    @SerialName("articleURL")
    val articleUrl: String? = null,
    @SerialName("articleURI")
    val articleUri: String? = null,
    val audioLength: Int? = null,
    val publishDate: String? = null,
    val showOrPublisherName: String? = null,
    @SerialName("showOrPublisherImageURL")
    val showOrPublisherImageUrl: String? = null,
    @SerialName("promotionalImageURL")
    val promotionalImageUrl: String? = null,
    @SerialName("widePromotionalImageURL")
    val widePromotionalImageUrl: String? = null,
    val trackingType: String? = null,
    @SerialName("videoAssetURI")
    val videoAssetUri: String? = null,
    @SerialName("videoFileURL")
    val videoFileUrl: String? = null
) {
    fun toAction(): FeedAction? {
        // Returns null unless both audio fields are present. The check also smart-casts them to
        // String for the positional constructor call below.
        if (audioAssetUri == null || audioFileUrl == null) return null

        return FeedAction.ListenAction(
            text,
            audioAssetUri,
            audioFileUrl,
            audioSourceId,
            audioHeadline,
            articleHeadline,
            articleUrl,
            articleUri,
            audioLength,
            publishDate,
            showOrPublisherName,
            showOrPublisherImageUrl,
            promotionalImageUrl,
            widePromotionalImageUrl,
            trackingType,
            videoAssetUri,
            videoFileUrl
        )
    }
}
