/*
 * Builds a floating action button by handing dea.f a test-tagged modifier, the caller's onClick, a
 * lambda that sets values on the object it receives, and a leading icon. A single ButtonStyle
 * feeds both the colors set in that lambda and the icon tint. The style defaults to the one from
 * LocalCommentsTheme.
 */
package com.peltador.android.comments.ui.view.button

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.peltador.android.comments.ui.R
import com.peltador.android.comments.ui.modifiers.testTag
import com.peltador.android.comments.ui.theme.ButtonStyle
import com.peltador.android.comments.ui.theme.CommentsTheme
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.tpl.button.ButtonSize
import com.peltador.android.tpl.button.ButtonWidth
import unnamed.afa
import unnamed.blm
import unnamed.dea
import unnamed.gea
import unnamed.qea
import unnamed.rkm
import unnamed.tkm
import unnamed.tmj
import unnamed.zqi

/**
 * The style default is read from LocalCommentsTheme at the caller's composition, so a style passed
 * in overrides both the lambda's colors and the icon tint together.
 */
@Composable
fun SearchCommentsFloatingActionButton(
    modifier: Modifier = Modifier,
    style: ButtonStyle = LocalCommentsTheme.current.buttonStyle,
    onClick: () -> Unit,
) {
    dea.f(
        modifier = modifier.testTag("Search Comments"),
        onClick = onClick,
        // Button appearance derived from the theme's button style
        content = blm.c { buttonStyle ->
            buttonStyle.apply {
                k(ButtonWidth.Flex)
                f(ButtonSize.Standard)
                // Both style colors go through rkm.a before reaching the object, while the icon
                // below takes style.contentColor unchanged.
                e(rkm.a(style.contentColor))
                b(rkm.a(style.backgroundColor))
                c(1f)
                i(zqi.f())
            }
        },
        type = gea.a.a,
        leadingIcon = {
            qea.d(
                imageVector = tmj.a(afa.b.a),
                contentDescription = stringResource(R.string.search),
                modifier = Modifier
                    .testTag("Search Icon")
                    .size(tkm.a.j()),
                tint = style.contentColor,
            )
        }
    )
}

@Composable
@Preview
private fun SearchCommentsFloatingActionButtonPreview() {
    // The preview must sit inside CommentsTheme so that LocalCommentsTheme.current can resolve the
    // default style.
    CommentsTheme {
        SearchCommentsFloatingActionButton(onClick = {})
    }
}
