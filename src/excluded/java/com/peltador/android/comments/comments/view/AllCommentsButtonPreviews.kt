/*
 * Sample content for AllCommentsButton: one lambda renders the button inside NytCommentsTheme, and
 * a DialogScope lambda sets dialog background, content color and corner shape from
 * ColorTokens.current() and Dp2.of(100.0f).
 */
package com.peltador.android.comments.comments.view

import androidx.compose.runtime.Composable
import com.peltador.android.comments.theme.NytCommentsTheme
import unnamed.ColorTokens
import androidx.compose.foundation.shape.RoundedCornerShape
import unnamed.DialogScope
import unnamed.Dp2
import unnamed.TimeSpanFactory

internal val AllCommentsButtonThemePreview: @Composable () -> Unit = {
    NytCommentsTheme {
        // The first argument is a fixed 100 and the callback does nothing, so the button renders
        // with no real data or action.
        AllCommentsButton(100, { })
    }
}

// Colors and fully rounded shape of the button container.
internal val AllCommentsButtonBoxPreview: @Composable DialogScope.() -> Unit = {
    dialogBackgroundColor = TimeSpanFactory.from(ColorTokens.current().backgroundColor())
    color = TimeSpanFactory.from(ColorTokens.current().contentColor())
    shape = RoundedCornerShape(Dp2.of(100.0f))
}
