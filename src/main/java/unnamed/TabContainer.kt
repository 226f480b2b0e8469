package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Holds a main tab's content: the whole tab area when [fillsTab], else the width it is given. */
@Composable
fun TabContainer(fillsTab: Boolean, content: @Composable BoxScope.() -> Unit) {
    Box(if (fillsTab) Modifier.fillMaxSize() else Modifier.fillMaxWidth(), content = content)
}
