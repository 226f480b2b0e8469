/*
 * Renders a bordered, clickable game card. It shows a colored band with the game's remotely loaded
 * icon overlapping the band's lower edge, then title, subtitle, an action button and a footer, all
 * centered in one column. GameItem supplies the content, and UserState only decides which button
 * variant appears. The same onClick is passed both to the whole card and to the button.
 */
package com.peltador.android.features.games.gameshub.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.BorderStroke
import coil3.compose.rememberAsyncImagePainter
import unnamed.GameItem
import unnamed.UserState
import unnamed.AppTheme

@Composable
fun GameCardMedium(game: GameItem, userState: UserState, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier is applied to the outer Surface, so any size set from outside also
    // covers the 0.5dp border. Zero elevation leaves that border as the only edge.
    Surface(
        modifier = modifier,
        border = BorderStroke(0.5.dp, AppTheme.colors.border),
        elevation = 0.dp
    ) {
        // The click handler sits on the Column inside the Surface, so a tap anywhere on the card
        // body calls onClick.
        Column(
            modifier = Modifier
                .clickable(onClick = onClick)
                .background(color = AppTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopCenter
            ) {
                Spacer(
                    modifier = Modifier.background(color = game.backgroundColor)
                        .fillMaxWidth()
                        .height(44.dp)
                )
                // Top padding of 23dp plus a 42dp size puts the icon from 23dp to 65dp, straddling
                // the 44dp band's bottom edge. The Box therefore grows to 65dp tall.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = game.imageUrl,
                    ),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 23.dp).size(42.dp)
                )
            }
            Text(
                text = game.title,
                style = AppTheme.typography.headline,
                modifier = Modifier.padding(top = 4.dp).padding(horizontal = 8.dp),
                textAlign = TextAlign.Start
            )
            // A null subtitle becomes an empty string, so this Text still takes up its line and
            // its 4dp top padding.
            Text(
                text = game.subtitle ?: "",
                style = AppTheme.typography.caption,
                modifier = Modifier.padding(top = 4.dp).padding(horizontal = 8.dp),
                textAlign = TextAlign.Start
            )
            when {
                // Only an available game for a user who is not subscribed gets GameButton. For
                // example, an available game seen by a subscribed user falls to
                // GameButtonDisabled, which still receives onClick and the same 84.dp argument.
                game.isAvailable && !userState.isSubscribed -> GameButton(onClick, modifier = Modifier.padding(top = 20.dp), 84.dp)
                else -> GameButtonDisabled(onClick, modifier = Modifier.padding(top = 20.dp), 84.dp)
            }
            Text(
                text = game.footer ?: "",
                style = AppTheme.typography.body,
                modifier = Modifier.padding(top = 12.dp).padding(horizontal = 8.dp),
                textAlign = TextAlign.Start
            )
            // The trailing spacer adds a 16dp gap below the footer.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
