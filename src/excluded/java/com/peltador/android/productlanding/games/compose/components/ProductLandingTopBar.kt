/*
 * Draws a full-width top bar on the theme's top-bar background, with a close image on one side and
 * an optional log-in text on the other. Each one is clickable and passes taps to its own handler,
 * and both take the same padding. The side each one goes to is set by loginAlignedToStart.
 */
package com.peltador.android.productlanding.games.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import unnamed.AppTheme
import unnamed.DrawableResources
import unnamed.StringResources
import unnamed.TextStyles

@Composable
fun ProductLandingTopBar(
    loginVisibility: Boolean,
    loginHandler: () -> Unit,
    closeHandler: () -> Unit,
    paddingValues: PaddingValues,
    loginAlignedToStart: Boolean,
) {
    Box(
        Modifier
            .fillMaxWidth()
            .background(AppTheme.colors().topBarBackground()),
        contentAlignment = Alignment.Center
    ) {
        // Login and close buttons sit on opposite sides of the bar
        val alignment = BiasAlignment(
            horizontalBias = if (loginAlignedToStart) -1f else 1f, verticalBias = 0.0f
        )
        // For example, loginAlignedToStart true puts login at bias -1 (start edge) and close at 1
        // (end edge), while false swaps them; both stay vertically centred at bias 0.
        val oppositeAlignment = BiasAlignment(
            horizontalBias = if (loginAlignedToStart) 1f else -1f, verticalBias = 0.0f
        )

        // When this is false, only the close image is drawn, and it stays on its own side.
        if (loginVisibility) {
            // Padding comes before clickable, so taps land only on the text's own bounds and not
            // on its padding.
            Text(
                text = stringResource(
                    StringResources.log_in
                ),
                modifier = Modifier
                    .align(alignment)
                    .padding(paddingValues)
                    .clickable {
                        loginHandler()
                    },
                color = AppTheme.colors().loginText(),
                style = TextStyles.loginStyle()
            )
        }

        Image(
            painter = painterResource(DrawableResources.ic_product_landing_page_close),
            contentDescription = "Landing Page Close",
            modifier = Modifier
                .align(oppositeAlignment)
                .padding(paddingValues)
                .clickable {
                    closeHandler()
                })
    }
}
