/*
 * Two pill-shaped game-hub buttons, one filled and one outlined, that share one layout: the
 * caller's content sits in a row centred both ways under the theme's button text style. Each is at
 * least minWidth dp wide but grows with its content.
 */
package com.peltador.android.features.games.gameshub.composable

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.AppTheme

/**
 * minWidth is a lower bound in dp. defaultMinSize comes after the caller's modifier, so sizes the
 * caller sets there take effect first.
 */
@Composable
fun GameButtonPrimary(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    minWidth: Float,
    content: @Composable RowScope.() -> Unit,
) {
    // RoundedCornerShape(50) means 50 percent corners, so the ends stay fully round at any height.
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minWidth = minWidth.dp),
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = AppTheme.colors.primaryButton(),
            contentColor = AppTheme.colors.primaryButtonContent(),
        ),
    ) {
        // The style is copied with the content colour so the text matches contentColor even if
        // buttonText() brings its own colour.
        ProvideTextStyle(
            value = AppTheme.typography.buttonText().copy(
                color = AppTheme.colors.primaryButtonContent(),
            ),
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                content = content,
            )
        }
    }
}

@Composable
fun GameButtonSecondary(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    minWidth: Float,
    content: @Composable RowScope.() -> Unit,
) {
    // Only the 1 dp border in the primary colour is themed. Background and content colours stay at
    // OutlinedButton defaults.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minWidth = minWidth.dp),
        shape = RoundedCornerShape(50),
        border = BorderStroke(1.dp, AppTheme.colors.primaryButton()),
    ) {
        // This style is not recoloured, so any colour set in buttonText() applies as it is.
        ProvideTextStyle(
            value = AppTheme.typography.buttonText(),
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                content = content,
            )
        }
    }
}
