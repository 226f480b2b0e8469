/*
 * Holds serializable gift fields and turns them into a GiftAction only when url is present;
 * otherwise toAction returns null.
 */
package com.peltador.android.features.actionsheet.bridge

import kotlinx.serialization.Serializable
import unnamed.FeedAction

@Serializable
data class GiftDto(
    val text: String? = null,
    val url: String? = null,
    val uri: String? = null
) {
    fun toAction(): FeedAction? = url?.let {
        FeedAction.GiftAction(
            text,
            url,
            uri
        )
    }
}
