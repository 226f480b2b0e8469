/*
 * Opens a search result's uri if its section is found, and otherwise shows an offline message.
 */
package com.peltador.android.ribbon

import androidx.compose.material.SnackbarHostState
import androidx.compose.ui.platform.UriHandler
import com.peltador.android.features.discovery.discoverysearch.DiscoverySearchViewModel

private suspend fun searchResultNavigator(
    searchViewModel: DiscoverySearchViewModel,
    uri: String,
    uriHandler: UriHandler,
    snackbarHostState: SnackbarHostState,
    offlineMessage: String,
) {
    val found = searchViewModel.findSectionByUri(uri)

    // showSnackbar suspends until the snackbar is dismissed.
    if (found) uriHandler.openUri(uri)
    else snackbarHostState.showSnackbar(message = offlineMessage)
}
