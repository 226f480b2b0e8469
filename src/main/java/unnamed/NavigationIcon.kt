package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** The top bar's navigation (back) icon of the default icon set. */
val Icons.Filled.navigationIcon: ImageVector
    get() = Icons.AutoMirrored.Filled.ArrowBack
