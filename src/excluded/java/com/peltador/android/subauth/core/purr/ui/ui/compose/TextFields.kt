/*
 * Renders string resources as Compose Text with the padding, typography and theme colors of the
 * privacy screens. Each composable looks up its text through StringResources, adds its padding or
 * click handling after any caller modifier, and copies an AppTypography style with a theme color.
 * None holds state.
 */
package com.peltador.android.subauth.core.purr.ui.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.DpUnits
import unnamed.StringResources
import java.util.Locale

/**
 * The default textStyle is built from textColor, so a caller who passes its own textStyle also
 * drops textColor.
 */
@Composable
fun PrivacyPrimaryText(
    modifier: Modifier = Modifier,
    textResourceId: Int,
    textColor: Color = AppTheme.colors.text.primary,
    textStyle: TextStyle = AppTypography.body().copy(color = textColor)
) {
    Text(
        text = StringResources.string(textResourceId),
        modifier = modifier
            .padding(horizontal = DpUnits.of(22), vertical = DpUnits.of(12)),
        style = textStyle
    )
}

@Composable
fun PrivacySecondaryText(
    modifier: Modifier = Modifier,
    textResourceId: Int,
    textColor: Color = AppTheme.colors.text.secondary
) {
    Text(
        text = StringResources.string(textResourceId),
        modifier = modifier
            .padding(horizontal = DpUnits.of(22)),
        style = AppTypography.caption()
            .copy(color = textColor)
    )
}

@Composable
fun PrivacySettingsHeader(
    modifier: Modifier = Modifier,
    titleResourceId: Int
) {
    // Locale.ROOT keeps the uppercasing the same on every device locale.
    Text(
        text = StringResources.string(titleResourceId).uppercase(Locale.ROOT),
        modifier = modifier
            .padding(start = DpUnits.of(20)),
        style = AppTypography.header()
            .copy(color = AppTheme.colors.header)
    )
}

/**
 * Its padding lives in the default modifier, so any modifier passed in replaces it. The text stays
 * clickable even when navigateToScreen is null; a tap then does nothing.
 */
@Composable
fun PrivacySettingsOption(
    modifier: Modifier = Modifier.padding(start = DpUnits.of(20), top = DpUnits.of(24)),
    titleResourceId: Int,
    navigateToScreen: (() -> Unit)? = null,
    textColor: Color = AppTheme.colors.text.primary
) {
    Text(
        text = StringResources.string(titleResourceId),
        modifier = modifier
            .clickable { navigateToScreen?.invoke() },
        style = AppTypography.body()
            .copy(color = textColor)
    )
}
