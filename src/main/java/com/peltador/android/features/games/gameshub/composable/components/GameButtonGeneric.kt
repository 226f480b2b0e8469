/*
 * Provides two pill-shaped game buttons that share a minimum width and a centered row layout for
 * caller content. The primary button fills with the theme button color, and the secondary button
 * draws only a one-dp outline in that color.
 */
package com.peltador.android.features.games.gameshub.composable.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.AppTheme

/**
 * Callers must pass minWidth because it has no default. It sets only a floor, so wider content
 * still makes the button grow.
 */
@Composable
fun GameButtonPrimary(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    minWidth: Dp,
    content: @Composable RowScope.() -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minWidth = minWidth),
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = AppTheme.colors.buttonColor,
            contentColor = AppTheme.colors.buttonContentColor,
        ),
    ) {
        // The text color is copied into the style so that text inside the button matches the
        // button's content color.
        ProvideTextStyle(AppTheme.typography.buttonText.copy(color = AppTheme.colors.buttonContentColor)) {
            Row(horizontalArrangement = Arrangement.Center) {
                content()
            }
        }
    }
}

@Composable
fun GameButtonSecondary(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    minWidth: Dp,
    content: @Composable RowScope.() -> Unit,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minWidth = minWidth),
        shape = RoundedCornerShape(50),
        border = BorderStroke(1.dp, AppTheme.colors.buttonColor),
    ) {
        // Unlike the primary button, no color override is applied to the text style here.
        ProvideTextStyle(AppTheme.typography.buttonText) {
            Row(horizontalArrangement = Arrangement.Center) {
                content()
            }
        }
    }
}
