/*
 * Wraps the Material Scaffold, passing the top bar and content through unchanged and building the
 * bottom bar slot as a Column of an optional Tooltip above an elevated Surface holding the
 * caller's bottomBar.
 */
package com.peltador.android.designsystem.uicompose.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.peltador.android.designsystem.uicompose.utils.TooltipState

/**
 * The app's screen frame: a Material scaffold whose bottom bar sits on a surface of
 * [bottomBarElevation], with the tooltip of [tooltipState] (when there is one) shown above it.
 */
@Composable
fun NytScaffold(
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    modifier: Modifier = Modifier,
    bottomBar: @Composable () -> Unit = {},
    bottomBarElevation: Dp = AppBarDefaults.BottomAppBarElevation,
    topBar: @Composable () -> Unit = {},
    tooltipState: TooltipState? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    // scaffoldState defaults to a remembered state, so callers that pass none still keep it across
    // recompositions.
    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = topBar,
        bottomBar = {
            Column {
                // The tooltip sits inside the bottom bar slot, so any height it takes is counted
                // in the bottom padding the Scaffold passes to content.
                if (tooltipState != null) {
                    Tooltip(
                        tooltipVisible = tooltipState.visible,
                        tooltip = tooltipState.tooltip,
                        tooltipAnchorX = tooltipState.anchorX,
                        tooltipAnchorY = tooltipState.anchorY,
                        onTooltipClick = tooltipState.onClick,
                    )
                }
                // Elevation applies only to this Surface, so the tooltip above it gets no shadow
                // from bottomBarElevation.
                Surface(elevation = bottomBarElevation) {
                    bottomBar()
                }
            }
        },
        content = content,
    )
}
