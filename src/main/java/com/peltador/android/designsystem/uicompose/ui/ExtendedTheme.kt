package com.peltador.android.designsystem.uicompose.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import unnamed.TplColors

/** The colours the audio (Audm) screen items draw with, beyond the app theme's own. */
data class ExtendedColors(
    val audmTextColor: Color,
    val audmBackground: Color,
)

/** The text styles of the audio (Audm) screen items. */
data class ExtendedTypography(
    val bodyTextStyle: TextStyle,
    val audmTextStyle: TextStyle,
)

/**
 * Theme values of the audio screen items that [NytTheme] does not hold: text in the strongest
 * neutral and a pale grey panel, each following the system's light or dark theme.
 */
object ExtendedTheme {
    private val Light = ExtendedColors(
        audmTextColor = TplColors.neutralStrongest.light,
        audmBackground = TplColors.paleGray.light,
    )

    private val Dark = ExtendedColors(
        audmTextColor = TplColors.neutralStrongest.dark,
        audmBackground = TplColors.paleGray.dark,
    )

    val colors: ExtendedColors
        @Composable
        @ReadOnlyComposable
        get() = if (isSystemInDarkTheme()) Dark else Light

    val typography: ExtendedTypography = ExtendedTypography(
        bodyTextStyle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Normal),
        audmTextStyle = TextStyle(fontSize = 14.sp, lineHeight = 18.sp, fontWeight = FontWeight.Medium),
    )
}
