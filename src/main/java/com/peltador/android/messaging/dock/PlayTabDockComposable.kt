package com.peltador.android.messaging.dock

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.peltador.android.messaging.DockView

/**
 * The dock in the form the games hub calls: the [DockView] for the screen [dockConfig] names,
 * drawn only while [isVisible], and activated once [updateCount] is positive.
 */
@Composable
fun DockViewComposable(
    updateCount: Int,
    modifier: Modifier = Modifier,
    dockConfig: DockConfig,
    isVisible: Boolean,
) {
    if (!isVisible) return
    AndroidView(
        factory = { context -> DockView(context).apply { tag = dockConfig } },
        modifier = modifier.fillMaxWidth(),
        update = { dockView ->
            if (updateCount > 0) {
                dockView.activate()
            }
        },
    )
}
