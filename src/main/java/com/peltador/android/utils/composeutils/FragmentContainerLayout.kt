/*
 * Hosts a plain Android FrameLayout inside Compose at full width, tagged with the given view id so
 * that view-based code can find it as a container.
 */
package com.peltador.android.utils.composeutils

import android.widget.FrameLayout

import androidx.annotation.IdRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.viewinterop.NoOpUpdate

@Composable
fun FragmentContainerLayout(
    @IdRes viewId: Int,
    modifier: Modifier = Modifier,
    update: (FrameLayout.() -> Unit) = NoOpUpdate,
) {
    // The id is set only in factory, when the view is first created, while update runs after
    // creation and again on later recompositions.
    AndroidView(
        modifier = modifier.fillMaxWidth(),
        factory = { context -> FrameLayout(context).apply { id = viewId } },
        update = update
    )
}
