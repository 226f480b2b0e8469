/*
 * Renders a rounded, elevated card with a close control at the top, an optional "TIP" kicker, a
 * fixed headline, the caller's body text and a full-width outlined action button. Callers supply
 * the text, button label, optional Lottie and two callbacks. The composable keeps no state, so
 * dismissal and the action are handled only through onClickClose and onClickButton. The headline
 * and body share a line height based on the body font size.
 */
package com.peltador.android.libs.messagingarchitecture.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.peltador.android.libs.messagingarchitecture.core.LottieAnimations
import unnamed.AppTheme as DesignTheme
import com.airbnb.lottie.compose.LottieAnimatable

@Composable
fun MessageDialog(
    text: AnnotatedString,
    buttonText: AnnotatedString,
    lottie: LottieAnimatable?,
    isNew: Boolean,
    onClickButton: () -> Unit,
    onClickClose: () -> Unit,
) {
    // The card has 4dp rounded corners and 2dp elevation; every child below stacks vertically
    // inside it.
    Surface(shape = RoundedCornerShape(4.dp), elevation = 2.dp) {
        Column {
            if (lottie != null) {
                // onClickClose goes to the lottie column here; with no lottie a plain close
                // button receives it.
                LottieColumnComposable(lottie, onClickClose, 24.dp)
            } else {
                IconButton(onClick = onClickClose, modifier = Modifier.align(Alignment.End)) {
                    Icon(Icons.Default.Close, contentDescription = "Close")
                }
            }
            // The kicker appears only when isNew is true. It uses the hand_wave animation from
            // LottieAnimations with 32dp side padding, matching the text below.
            if (isNew) {
                KickerLayout(
                    lottie = LottieAnimations.hand_wave.composition(),
                    text = "TIP",
                    modifier = Modifier.padding(horizontal = 32.dp).padding(
                        top = 24.dp,
                        bottom = 4.dp,
                    ),
                )
            }
            // The headline is a literal string, not a parameter, so every caller shows the same
            // heading above its own body text.
            Text(
                text = "Games now have a new home.",
                style = DesignTheme.typography.subheadingSemiBold,
                lineHeight = DesignTheme.typography.bodyRegular.fontSize * 1.3,
                modifier = Modifier.padding(horizontal = 32.dp).padding(
                    bottom = 4.dp,
                ),
            )
            // Line height is 1.3 times the body font size; a 16sp font, for example, gives 20.8sp.
            Text(
                text = text,
                style = DesignTheme.typography.bodyRegular,
                lineHeight = DesignTheme.typography.bodyRegular.fontSize * 1.3,
                modifier = Modifier.padding(horizontal = 32.dp),
            )
            // A 1dp border in the theme's primary color, used only by the button below.
            val borderStroke = BorderStroke(1.dp, DesignTheme.colors.primaryColor)

            // Padding comes before the size modifiers, so the 48dp minimum height and full width
            // are measured inside the 32dp side inset. The 32dp bottom padding closes the card.
            OutlinedButton(
                onClick = onClickButton,
                modifier = Modifier
                    .padding(horizontal = 32.dp)
                    .padding(top = 16.dp, bottom = 32.dp)
                    .defaultMinSize(minHeight = 48.dp)
                    .fillMaxWidth(),

                border = borderStroke,
            ) {
                // Any spans in buttonText are kept, with the theme's cta style as the base.
                Text(
                    text = buttonText,
                    style = DesignTheme.typography.cta,
                )
            }
        }
    }
}
