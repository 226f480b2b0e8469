/*
 * Draws a game card as a bordered surface: a colored header with an icon, name and description,
 * then a subscribe or play button, then a byline. The whole card and the button call the same
 * onClick, so a tap anywhere on the card does the same thing as pressing the button.
 */
package com.peltador.android.features.games.gameshub.composable.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil3.compose.rememberAsyncImagePainter

import com.peltador.android.designsystem.uicompose.ui.NytTheme

import unnamed.NytThemeValues

@Composable
fun GameCardHero(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    imageUrl: String,
    name: String,
    byline: String?,
    description: String?,
    isSubscriptionRequired: Boolean,
    isUserSubscribed: Boolean,
    onClick: () -> Unit,
    buttonCta: String,
) {
    // The 0.5dp divider-colored border with zero elevation sets the card edge by outline rather
    // than by shadow.
    Surface(
        modifier = modifier,
        border = BorderStroke(0.5.dp, NytThemeValues.colors.dividerLight),
        elevation = 0.dp,
    ) {
        // Click handling is on this outer column, so the header, the button area and the byline
        // all respond to a tap.
        Column(
            modifier = Modifier
                .clickable(onClick = onClick)
                .background(NytThemeValues.colors.backgroundPrimary),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only the colored header sits inside NytTheme called with false; the button and
            // byline below use the surrounding theme.
            NytTheme(false) {
                Column(
                    modifier = Modifier
                        .background(backgroundColor)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 32.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The fixed 65dp size reserves the icon's space while Coil loads the image
                    // from the URL. A null content description leaves the image unlabeled for
                    // screen readers.
                    Image(
                        painter = rememberAsyncImagePainter(imageUrl),
                        contentDescription = null,
                        modifier = Modifier.size(65.dp),
                    )

                    Text(
                        text = name,
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .padding(horizontal = 8.dp),
                        style = NytThemeValues.typography.h3SerifXs,
                        textAlign = TextAlign.Center,
                    )

                    // A null description becomes an empty string, so this Text and its padding are
                    // still laid out.
                    Text(
                        text = description ?: "",
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .padding(horizontal = 8.dp),
                        style = NytThemeValues.typography.serifSm,
                        textAlign = TextAlign.Center,
                    )
                }
            }

            // Non-subscribers see the subscribe CTA for subscription-only games
            if (isSubscriptionRequired && !isUserSubscribed) {
                // The 111dp width matches the play button, so the card's layout is the same
                // whichever button shows.
                GameSubscribeButton(
                    onClick = onClick,
                    modifier = Modifier.padding(top = 32.dp),
                    width = 111.dp,
                    buttonCta = buttonCta,
                )
            } else {
                GamePlayButton(
                    onClick = onClick,
                    modifier = Modifier.padding(top = 32.dp),
                    width = 111.dp,
                )
            }

            // A null byline is replaced the same way as a null description, so the gap below the
            // button stays the same.
            Text(
                text = byline ?: "",
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 8.dp),
                style = NytThemeValues.typography.smLabel,
                textAlign = TextAlign.Center,
            )
            // Fixed bottom space after the byline, inside the clickable area.
            Spacer(modifier = Modifier.height(36.dp))
        }
    }
}
