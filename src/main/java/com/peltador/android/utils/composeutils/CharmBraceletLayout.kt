/*
 * Embeds a View-based Toolbar in Compose at full width and a fixed height, with caller-supplied
 * id, navigation icon and popup theme.
 */
package com.peltador.android.utils.composeutils

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.material.R

val toolbarSize = 60.dp

@Composable
fun CharmBraceletLayout(
    viewId: Int,
    navigationIcon: Int,
    popupTheme: Int,
    modifier: Modifier = Modifier,
) {
    // The factory runs once per view, and with no update block, arguments changed on recomposition
    // are not applied.
    AndroidView(
        modifier = modifier
            .fillMaxWidth()
            .height(toolbarSize),
        factory = { context ->
            Toolbar(ContextThemeWrapper(context, R.style.Widget_MaterialComponents_BottomAppBar_Colored), null, 0).apply {
                // The assigned id lets View code locate this toolbar.
                id = viewId
                setNavigationIcon(navigationIcon)
                setPopupTheme(popupTheme)
            }
        }
    )
}
