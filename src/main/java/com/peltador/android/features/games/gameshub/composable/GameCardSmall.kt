/*
 * Draws a small tappable game card with a coloured artwork box on the left and a text column on
 * the right. The text column reports its measured height into the rowHeight state, and the artwork
 * box reads that state so the two stay equally tall. Until the first measurement arrives, the box
 * uses the minimum height. The bottom line of text is either a subscription prompt or the game's
 * footer, never both.
 */
package com.peltador.android.features.games.gameshub.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import unnamed.AppTheme
import unnamed.GameItem
import unnamed.UserState

/**
 * A tap anywhere in the row calls onClick, while the caller's modifier applies only to the outer
 * Surface.
 */
@Composable
fun GameCardSmall(
    game: GameItem,
    userState: UserState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier,
        border = BorderStroke(0.5.dp, AppTheme.colors.outline),
        elevation = 0.dp
    ) {
        // The artwork box follows the row's measured height, but never gets
        // shorter than the artwork plus its padding.
        val minRowHeight = 50.dp + 30.dp * 2
        // Because the value is remembered, it survives recomposition. Each new measurement writes
        // to it, which causes another recomposition and layout pass for the box.
        var rowHeight by remember { mutableStateOf(minRowHeight) }
        // The density is read here because the onSizeChanged callback is not composable and needs
        // it to turn pixels into dp.
        val density = LocalDensity.current

        // rowHeight follows the text column's measured height, so it grows and shrinks with it.
        Row(
            modifier = Modifier
                .clickable(onClick = onClick)
                .background(AppTheme.colors.background),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no width set, the box wraps the padded image and ends up 110 dp wide.
            Box(
                modifier = Modifier
                    .background(game.backgroundColor)
                    .height(rowHeight),
                contentAlignment = Alignment.Center
            ) {
                // The image loads asynchronously from imageUrl, and the null content description
                // means accessibility services skip it.
                val painter = rememberAsyncImagePainter(model = game.imageUrl)
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(30.dp)
                        .size(50.dp),
                )
            }

            // onSizeChanged comes before padding, so the measured height includes the 12 dp
            // padding on both sides. For example, 60 dp of text gives 84 dp, which is raised to
            // 110 dp, while 150 dp stays 150 dp.
            Column(
                modifier = Modifier
                    .onSizeChanged { size ->
                        rowHeight = with(density) { size.height.toDp() }
                            .coerceAtLeast(minRowHeight)
                    }
                    .padding(
                        horizontal = 12.dp,
                        vertical = 12.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = game.title,
                    style = AppTheme.typography.bodyMedium
                )

                // When the subtitle is null, it is left out and the column gets shorter.
                game.subtitle?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(top = 4.dp),
                        style = AppTheme.typography.titleSmall
                    )
                }

                // The prompt wins over the footer, but only when the game needs a subscription the
                // user lacks.
                if (game.requiresSubscription && !userState.isSubscribed) {
                    Row(
                        modifier = Modifier.padding(top = 20.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Drawn at 12 dp with a 4 dp gap before the caption.
                        GameComponents(
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .size(12.dp),
                        )

                        Text(
                            text = "Subscribe for more plays",
                            style = AppTheme.typography.caption
                        )
                    }
                } else if (game.footer != null) {
                    // The footer shows only when no prompt is shown, using the same 20 dp top
                    // spacing as the prompt row.
                    Text(
                        text = game.footer.orEmpty(),
                        modifier = Modifier.padding(top = 20.dp),
                        style = AppTheme.typography.caption
                    )
                }
            }
        }
    }
}
