/*
 * Serializable share payload that toAction turns into a FeedAction.ShareAction.
 */
package com.peltador.android.features.actionsheet.bridge

import kotlinx.serialization.Serializable
import unnamed.FeedAction

@Serializable
data class ShareDto(
    val text: String? = null,
    val url: String? = null,
    val uri: String? = null,
) {
    fun toAction(): FeedAction? {
        // A null url yields null instead of an action.
        val urlValue = url ?: return null
        return FeedAction.ShareAction(
            text = text,
            url = urlValue,
            uri = uri,
        )
    }
}
