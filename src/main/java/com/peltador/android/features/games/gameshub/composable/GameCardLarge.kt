/*
 * Draws a large, bordered, clickable card for one game: a colored header holding the game's image,
 * title and optional description, then an action button chosen from the game's availability and
 * the user's subscription, an optional badge line and a fixed bottom gap. The card keeps no state
 * of its own, and the same onClick serves both the card body and whichever button is shown.
 */
package com.peltador.android.features.games.gameshub.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter

import com.peltador.android.designsystem.uicompose.ui.NytTheme
import unnamed.AppTheme
import unnamed.GameItem
import unnamed.UserState

@Composable
fun GameCardLarge(
    game: GameItem,
    userState: UserState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The half-dp border with zero elevation gives the card an outline instead of a shadow.
    Surface(
        modifier = modifier,
        border = BorderStroke(0.5.dp, AppTheme.colors.outline),
        elevation = 0.dp,
    ) {
        // Because clickable comes before background, the whole column responds to onClick,
        // including the header, button and badge.
        Column(
            modifier = Modifier.clickable(onClick = onClick)
                .background(AppTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header is always composed with isDarkMode set to false, whatever the surrounding
            // theme.
            NytTheme(isDarkMode = false) {
                Column(
                    modifier = Modifier
                        .background(game.backgroundColor)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 32.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The painter loads imageUrl asynchronously and is remembered across
                    // recompositions. The null content description leaves the image unannounced by
                    // accessibility services.
                    val painter = rememberAsyncImagePainter(model = game.imageUrl)
                    Image(
                        modifier = Modifier.size(65.dp),
                        painter = painter,
                        contentDescription = null,
                    )
                    Text(
                        text = game.title,
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .padding(horizontal = 8.dp),
                        textAlign = TextAlign.Start,
                        style = AppTheme.typography.titleLarge,
                    )

                    // With no description, no text or padding is emitted, so the header ends after
                    // the title.
                    if (game.description != null) {
                        Text(
                            text = game.description.orEmpty(),
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .padding(horizontal = 8.dp),
                            textAlign = TextAlign.Start,
                            style = AppTheme.typography.bodyMedium,
                        )
                    }
                }
            }

            // Only an available game for a user who is not subscribed gets PlayButton. Every other
            // case gets LockedButton, such as an available game for a subscribed user. Both
            // buttons get 32 dp top padding and a 111 dp height.
            if (game.isAvailable && !userState.isSubscribed) {
                PlayButton(
                    onClick = onClick, modifier = Modifier
                        .padding(top = 32.dp), height = 111.dp
                )
            } else {
                LockedButton(
                    onClick = onClick, modifier = Modifier
                        .padding(top = 32.dp), height = 111.dp
                )
            }

            // A null badge adds nothing. Otherwise it sits 16 dp below the button.
            if (game.badge != null) {
                Text(
                    text = game.badge.orEmpty(),
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .padding(horizontal = 8.dp),
                    textAlign = TextAlign.Start,
                    style = AppTheme.typography.headlineSmall,
                )
            }

            // A fixed 36 dp gap closes the card whether or not a badge was drawn.
            Spacer(modifier = Modifier.height(36.dp))
        }
    }
}
