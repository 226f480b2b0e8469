/*
 * Models the UI states of gift-link creation that GiftShareViewModel publishes. The toString
 * overrides give short labels for logging. ReadyState carries what is needed to share, and uri and
 * imageUrl may be null.
 */
package com.peltador.android.gift

import unnamed.ShareResult.ShareError

sealed class ShareState {
    data object IdleState : ShareState() {
        override fun toString(): String = "Idle"
    }

    data object LoadingState : ShareState() {
        override fun toString(): String = "Loading"
    }

    data class ErrorState(
        val error: ShareError,
    ) : ShareState() {
        override fun toString(): String = "Error(error=$error)"
    }

    data class ReadyState(
        val url: String,
        val uri: String?,
        val title: String,
        val imageUrl: String?,
        val source: GiftShareSource,
    ) : ShareState() {
        override fun toString(): String = "Ready(url=$url, uri=$uri, title=$title, imageUrl=$imageUrl, source=$source)"
    }
}
