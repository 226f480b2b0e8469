/*
 * Holds a dialog's background color and three text styles, with containerColor optional.
 */
package com.peltador.android.comments.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

@Immutable
public data class AlertDialogStyle(
    val backgroundColor: Color,
    val titleTextStyle: TextStyle,
    val buttonTextStyle: TextStyle,
    val dismissButtonTextStyle: TextStyle,
    val containerColor: Color = Color.Unspecified,
)
