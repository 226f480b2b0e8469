/*
 * Shows the widgets area of the You tab by inflating a view-binding layout inside Compose. It
 * reports the tab as displayed to the view model once, then wires the layout's web view into
 * Compose nested scrolling so it scrolls together with the surrounding screen's scroll connection.
 */
package com.peltador.android.features.you.youtab.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.peltador.android.features.you.youtab.YouScreenViewModel
import com.peltador.android.features.you.youtab.YouTabEvents
import com.peltador.android.readerhybrid.HybridWebView
import com.peltador.android.utils.composeutils.ifNotNull
import com.peltador.android.utils.composeutils.nestedscroll.nestedScrollViewInterop
import unnamed.R
import unnamed.WidgetsContainerBinding

@Composable
fun WidgetsContent(state: YouTabState, viewModel: YouScreenViewModel) {
    // Keyed on Unit, so the display event fires once when this composable enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.onTabDisplayed(YouTabEvents.Tab.Widgets)
    }
    // Web view found inside the inflated widget container, used for nested scroll interop
    var scrollableView by remember { mutableStateOf<HybridWebView?>(null) }
    AndroidViewBinding(
        factory = { inflater, parent, attachToParent ->
            WidgetsContainerBinding.inflate(inflater, parent, attachToParent).also {
                // Writing to this state after inflation triggers a recomposition, which is how the
                // modifier below receives the web view; it stays null if no view with that id
                // exists.
                scrollableView = it.widgetFragmentContainerView.findViewById<HybridWebView>(R.id.webView)
            }
        },
        modifier = Modifier
            .padding(top = 15.dp)
            .nestedScroll(state.nestedScrollConnection)
            .ifNotNull(scrollableView) {
                Modifier.nestedScrollViewInterop(it)
            }
    )
}
