/*
 * Hosts a single DockView inside Compose through AndroidView and optionally loads its message for
 * a dock type and wires its click. The view is collapsed to zero height while it is not visible.
 */
package com.peltador.android.messaging.dock

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import unnamed.R

@Composable
fun DockViewComposable(
    updateCount: Int,
    modifier: Modifier = Modifier,
    type: DockConfig? = null,
    shouldSetMessageText: Boolean = false
) {
    val context = LocalContext.current
    // Remembering the view keeps one instance across recompositions, so the factory always hands
    // back the same view.
    val dockView = remember {
        DockView(context, null, 0)
            .apply { id = R.id.dock_container }
    }
    // This runs on every recomposition while the flag is set. The listener is remembered per view,
    // so only the message reload repeats.
    if (shouldSetMessageText && type != null) {
        dockView.showMessage({ }, type)
        val setOnClickListener = remember(dockView) {
            View.OnClickListener {
                dockView.onClick()
            }
        }
        dockView.setOnClickListener(setOnClickListener)
    }

    AndroidView(
        factory = {
            dockView
        },
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (!dockView.visible) {
                    // The height is chosen from visible as read during composition, so a
                    // visibility change takes effect only on a later recomposition.
                    Modifier.height(0.dp)
                } else Modifier
            ),
        update = {
            if (updateCount > 0) {
                // Activation happens only for a positive updateCount, so a zero count leaves the
                // view untouched on updates.
                dockView.activate()
            }
        }
    )
}
