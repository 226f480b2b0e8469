/*
 * Defines share-sheet actions; the only variant carries link, uri, title and an optional image
 * URL.
 */
package com.peltador.android.features.you.youtab.utility.shared

sealed interface ShareSheetAction {
    data class OpenShareSheet(
        val url: String,
        val uri: String,
        val title: String,
        val imageUrl: String?,
    ) : ShareSheetAction
}
