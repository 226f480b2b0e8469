package com.peltador.android

/** What the single-article screen shows: the article while it loads, once loaded, or why it could not load. */
sealed interface SingleArticleState {
    data object Loading : SingleArticleState

    data class Loaded(
        val uri: String?,
        val assetType: String?,
        val title: String?,
        val subHeadline: String?,
        val isCommentsEnabled: Boolean,
        val lastModified: Long,
    ) : SingleArticleState

    /** [offline] says the network was down when loading failed, so a retry may help once it is back. */
    data class Error(val offline: Boolean) : SingleArticleState
}
