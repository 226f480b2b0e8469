package com.peltador.android.comments.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.peltador.android.comments.ui.theme.ActionButtonStyle
import com.peltador.android.comments.ui.theme.ButtonStyle
import com.peltador.android.comments.ui.theme.CommentsTheme
import com.peltador.android.comments.ui.theme.CommentsThemeDefaults
import com.peltador.android.comments.ui.theme.DropdownMenuStyle
import com.peltador.android.comments.ui.theme.HeaderMessageStyle
import com.peltador.android.comments.ui.theme.LabelButtonStyle
import unnamed.LocalThemeState

internal object NytCommentsThemeDefaults {
    /**
     * Builds the comments theme from the current theme state. Nothing here is remembered, so every
     * recomposition rebuilds every style. Only isMine and the theme colours change the result; the
     * styles not named here are CommentsThemeDefaults' own, which already follow the theme colours
     * and dark mode.
     */
    @Composable
    fun theme(isMine: Boolean): CommentsTheme {
        val nytTheme = LocalThemeState.current
        // This single accent feeds the sort button, dropdown text, header message text and the
        // button container when isMine is false.
        val overallAccent =
            if (isMine) {
                nytTheme.primary
            } else {
                nytTheme.secondary
            }

        val defaults = CommentsThemeDefaults

        val sortByActionButtonStyle: ActionButtonStyle =
            defaults.actionButtonStyle().copy(
                color = overallAccent,
                iconColor = overallAccent
            )

        val labelButtonStyleBase: LabelButtonStyle = defaults.buttonLabelStyle()
        // Weight is Normal when isMine is true and Medium otherwise.
        val nextDataBitchButtonStyle: LabelButtonStyle =
            labelButtonStyleBase.copy(
                textStyle =
                    labelButtonStyleBase.textStyle.copy(
                        fontWeight = if (isMine) FontWeight.Normal else FontWeight.Medium
                    )
            )

        val boxPkDropdownMenuStyle: DropdownMenuStyle =
            defaults.dropDownMenuStyle().copy(color = overallAccent)

        // The container is secondary text for mine and the accent otherwise.
        val boxPkButtonStyle: ButtonStyle =
            defaults.buttonStyle().copy(
                backgroundColor =
                    if (isMine) {
                        nytTheme.textSecondary
                    } else {
                        overallAccent
                    }
            )

        val boxPkHeaderMessageStyle: HeaderMessageStyle =
            defaults.headerMessageStyle().copy(contentColor = overallAccent)

        return defaults.theme(
            actionButtonStyle = sortByActionButtonStyle,
            labelButtonStyle = nextDataBitchButtonStyle,
            dropdownMenuStyle = boxPkDropdownMenuStyle,
            buttonStyle = boxPkButtonStyle,
            headerMessageStyle = boxPkHeaderMessageStyle
        )
    }
}
