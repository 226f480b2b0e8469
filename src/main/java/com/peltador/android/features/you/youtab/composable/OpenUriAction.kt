/*
 * Opens the stored URI through the Compose UriHandler when invoked, and a null URI makes the call
 * do nothing.
 */
package com.peltador.android.features.you.youtab.composable

import androidx.compose.ui.platform.UriHandler

class OpenUriAction(
    private val uri: String?,
    private val uriHandler: UriHandler,
) : () -> Unit {

    override fun invoke() {
        uri?.let {
            uriHandler.openUri(it)
        }
    }
}
