/*
 * Wraps the Material 3 button with the app theme's button background and content colours and a
 * single Text child.
 */
package com.peltador.android.designsystem.uicompose.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import unnamed.AppTheme

/** The design system's primary button: full width, filled, labelled [text] in [style]. */
@Composable
fun Button(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle,
    onClick: () -> Unit,
) {
    // The call is fully qualified because this function is itself named Button; an unqualified
    // call would recurse into it.
    androidx.compose.material3.Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(
            containerColor = AppTheme.colors.buttonBackground,
            contentColor = AppTheme.colors.buttonContent,
        ),
    ) {
        Text(text = text, style = style)
    }
}
