package com.peltador.android.designsystem.uicompose.composable

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Dp
import unnamed.BottomBarOffsetElement

/** Adds the bottom bar offset element for the given vertical offset [y]. */
fun Modifier.bottomBarOffset(y: Dp): Modifier =
    this.then(
        BottomBarOffsetElement(
            y,
            debugInspectorInfo {
                // Shown in the layout inspector; debugInspectorInfo only builds this when
                // inspector info is enabled.
                name = "bottomBarOffset"
                properties["y"] = y
            }
        )
    )
