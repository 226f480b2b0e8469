package com.peltador.android.features.abovenavbanner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

/**
 * Composable side effect that calls [onPageView] with each value emitted by [pageViewFlow].
 *
 * The emit is debounced by [DEBOUNCE_MS]. The [LaunchedEffect] restarts when [key] changes.
 *
 * Scoped to RESUMED via [repeatOnLifecycle] so backgrounded/stopped activities pause collection. The
 * lifecycle owner is captured at composition.
 */
@Composable
internal fun TopOfNavImpressionEffect(key: Any, pageViewFlow: Flow<String>, onPageView: suspend (String) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(key) {
        // Leaving RESUMED cancels collection and drops any pending debounced value. Resuming
        // collects the flow anew.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            pageViewFlow
                .debounce(DEBOUNCE_MS)
                .collect { onPageView(it) }
        }
    }
}

/**
 * A value reaches onPageView only after 750 ms with no newer emission.
 */
private const val DEBOUNCE_MS = 750L
