package com.peltador.android.features.games.gameshub.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.peltador.android.messaging.dock.DockConfig
import com.peltador.android.messaging.dock.DockViewComposable

/**
 * Always shown on the play tab, because isVisible is fixed to true here.
 */
internal val dockLambda: @Composable () -> Unit = {
    // The second parameter keeps its default value
    DockViewComposable(0, dockConfig = DockConfig.PLAY_TAB, isVisible = true)
}

/**
 * The 16dp padding applies on all four sides, which insets the line horizontally and spaces it
 * vertically.
 */
internal val topDividerLambda: @Composable LazyItemScope.() -> Unit = {
    Divider(
        modifier = Modifier.padding(vertical = 16.dp, horizontal = 16.dp),
        color = AppTheme.colors.divider
    )
}

/**
 * Identical to topDividerLambda; changing one does not change the other.
 */
internal val itemDividerLambda: @Composable LazyItemScope.() -> Unit = {
    Divider(
        modifier = Modifier.padding(vertical = 16.dp, horizontal = 16.dp),
        color = AppTheme.colors.divider
    )
}

internal val shuffleButtonLambda: @Composable RowScope.() -> Unit = {
    Text("Shuffle games")
}
