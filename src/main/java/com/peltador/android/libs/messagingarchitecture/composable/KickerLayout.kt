/*
 * Draws one vertically centered row holding an optional Lottie animation followed by a text label
 * in the theme's secondary color and footnoteBold style.
 */
package com.peltador.android.libs.messagingarchitecture.composable

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.AppTheme as DesignTheme
import com.airbnb.lottie.compose.LottieAnimatable

@Composable
fun KickerLayout(lottie: LottieAnimatable?, text: String, modifier: Modifier = Modifier) =
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // With a null lottie the row holds only the text; otherwise the animation gets 4dp end
        // padding to keep it apart from the label.
        if (lottie != null) {
            LottieComposable(
                lottie = lottie,
                modifier = Modifier.padding(
                    end = 4.dp,
                ),
            )
        }
        Text(
            text = text,
            color = DesignTheme.colors.secondaryColor,
            style = DesignTheme.typography.footnoteBold,
        )
    }
