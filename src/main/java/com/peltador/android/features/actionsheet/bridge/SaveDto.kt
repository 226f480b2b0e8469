/*
 * Holds a serializable save payload and turns it into a FeedAction.SaveAction, passing each field
 * through unchanged; every field has a default, so input missing any of them still decodes.
 */
package com.peltador.android.features.actionsheet.bridge

import kotlinx.serialization.Serializable
import unnamed.FeedAction

@Serializable
data class SaveDto(
    val text: String? = null,
    val assetKind: String? = null,
    val saved: Boolean = false,
    val url: String? = null,
    val uri: String? = null,
    val headline: String? = null,
    val summary: String? = null,
    val kicker: String? = null,
) {
    fun toAction(): FeedAction? {
        // A missing url ends conversion with null, while every other field may stay null in the
        // resulting action.
        val urlValue = url ?: return null
        return FeedAction.SaveAction(
            text = text,
            assetKind = assetKind,
            saved = saved,
            url = urlValue,
            uri = uri,
            headline = headline,
            summary = summary,
            kicker = kicker,
        )
    }
}
