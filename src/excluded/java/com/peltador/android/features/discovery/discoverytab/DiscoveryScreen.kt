/*
 * Builds the discovery screen: it collects the view model's page state and passes it to
 * RefreshableContent with a reload callback, while a shared lambda lays out each Page.
 */
package com.peltador.android.features.discovery.discoverytab

import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import com.peltador.android.unfear.core.composable.PageLayout
import com.peltador.android.unfear.nytdesignsystem.model.Page
import com.peltador.android.utils.composeutils.LocalSnackbarHostState
import com.peltador.android.utils.composeutils.RefreshableContent

@Composable
internal fun DiscoveryBody(page: Page) {
    PageLayout(page)
}

@Composable
fun DiscoveryScreen(viewModel: DiscoveryViewModel = viewModel()) {
    // The remembered state feeds both the provider and the Scaffold, so they share one snackbar
    // host.
    val scaffoldState = rememberScaffoldState()
    // Snackbars shown from nested content go to this screen's scaffold.
    CompositionLocalProvider(LocalSnackbarHostState provides scaffoldState.snackbarHostState) {
        Scaffold(scaffoldState = scaffoldState) {
            // collectAsState recomposes this call on each new pageState value; pull-to-refresh
            // calls reloadFeed(true).
            RefreshableContent(
                viewModel.pageState.collectAsState().value,
                { viewModel.reloadFeed(true) },
                content = ComposableSingletonsDiscoveryScreenKt.screenContent
            )
        }
    }
}
