/*
 * Models an article decoded with kotlinx.serialization. The JSON keys are capitalised names plus a
 * __typename field, each mapped to a Kotlin property by @SerialName.
 */
package com.peltador.android.libs.messagingarchitecture.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Nullable properties without defaults, such as summary or tone, must still be present in the
 * input. Only promotionalImage, collections and bylines may be omitted, and they fall back to null
 * or an empty list.
 */
@Serializable
data class Article(
    @SerialName("__typename") val typename: String,
    @SerialName("URI") val uri: String,
    @SerialName("URL") val url: String,
    @SerialName("Headline") val headline: Headline,
    @SerialName("Summary") val summary: String?,
    @SerialName("PromotionalImage") val promotionalImage: PromotionalImage? = null,
    @SerialName("Tone") val tone: String?,
    @SerialName("Kicker") val kicker: String?,
    @SerialName("Desk") val desk: String?,
    @SerialName("NewsStatus") val newsStatus: String?,
    @SerialName("Collections") val collections: List<Collection> = emptyList(),
    @SerialName("Bylines") val bylines: List<Byline> = emptyList()
)
