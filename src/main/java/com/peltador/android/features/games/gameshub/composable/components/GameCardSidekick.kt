/*
 * Draws a bordered, clickable game card that stacks, top to bottom, a header image, the game name,
 * an optional description, an action button and an optional byline. The caller supplies all
 * content and one click callback, which both the card and its button use. The subscription flags
 * decide which button appears. GameImage draws the header: a colored band with the game icon
 * overlapping it.
 */
package com.peltador.android.features.games.gameshub.composable.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import unnamed.AppTheme
import coil3.compose.rememberAsyncImagePainter

@Composable
fun GameCardSidekick(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    imageUrl: String,
    name: String,
    byline: String?,
    description: String?,
    isSubscriptionRequired: Boolean,
    onClick: () -> Unit,
    isUserSubscribed: Boolean,
    buttonCta: String,
) {
    // The background is applied before clickable, so the whole card area, border included,
    // responds to taps; the 0.5dp divider border replaces the shadow that zero elevation removes.
    Card(
        modifier = modifier
            .background(AppTheme.colors.background)
            .clickable(onClick = onClick),
        border = BorderStroke(
            width = 0.5.dp,
            color = AppTheme.colors.divider,
        ),
        elevation = 0.dp,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            GameImage(
                backgroundColor = backgroundColor,
                imageUrl = imageUrl,
            )
            Text(
                modifier = Modifier.padding(top = 4.dp).padding(horizontal = 8.dp),
                style = AppTheme.typography.gameCardTitle,
                textAlign = TextAlign.Center,
                text = name,
            )
            Text(
                style = AppTheme.typography.gameCardDescription,
                modifier = Modifier.padding(top = 4.dp).padding(horizontal = 8.dp),
                textAlign = TextAlign.Center,
                text = description ?: "",
            )
            // Only the combination "required and not subscribed" shows the subscribe button; every
            // other case, including no subscription being required, shows play.
            if (isSubscriptionRequired && !isUserSubscribed) {
                // The button reuses the card's onClick, so the caller cannot tell which of the two
                // was tapped.
                GameSubscribeButton(
                    onClick = onClick,
                    buttonText = buttonCta,
                    modifier = Modifier.padding(top = 20.dp),
                    buttonHeight = 84.dp,
                )
            } else {
                GamePlayButton(
                    onClick = onClick,
                    modifier = Modifier.padding(top = 20.dp),
                    buttonHeight = 84.dp,
                )
            }
            Text(
                style = AppTheme.typography.gameCardByline,
                modifier = Modifier.padding(top = 12.dp).padding(horizontal = 8.dp),
                textAlign = TextAlign.Center,
                text = byline ?: "",
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
private fun GameImage(
    backgroundColor: Color,
    imageUrl: String,
) {
    Box(
        contentAlignment = Alignment.Center,
    ) {
        // The Box takes the taller child's height, 23 + 42 = 65dp, and centers this 44dp band at
        // 10.5dp, so the icon hangs 10.5dp below it.
        Spacer(
            modifier = Modifier
                .background(color = backgroundColor)
                .fillMaxWidth()
                .height(height = 44.dp)
        )
        Image(
            modifier = Modifier
                .padding(top = 23.dp)
                .size(42.dp),
            painter = rememberAsyncImagePainter(model = imageUrl),
            contentDescription = null,
        )
    }
}
