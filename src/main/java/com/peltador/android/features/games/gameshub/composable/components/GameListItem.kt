/*
 * Shows one game as a bordered, clickable card row, with a colored box holding the remote image on
 * the left and a text column on the right. The text column reports its measured height through
 * onSizeChanged into rowHeight, and that value sets the colored box's height. The box therefore
 * grows with the text but never drops below the padded image. A null description or byline is
 * shown as empty text.
 */
package com.peltador.android.features.games.gameshub.composable.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import unnamed.AppTheme

/**
 * The two subscription flags only decide whether the lock prompt appears. They do not change the
 * click handling or the other text.
 */
@Composable
fun GameListItem(
    backgroundColor: Color,
    imageUrl: String,
    name: String,
    byline: String?,
    description: String?,
    isSubscriptionRequired: Boolean,
    isUserSubscribed: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier,
        border = BorderStroke(0.5.dp, AppTheme.colors.cardBorder),
        elevation = 0.dp,
    ) {
        // With these values the minimum row height is 50 + 2 × 30 = 110 dp.
        val imageSize = 50.dp
        val imagePadding = 30.dp
        // The row is never shorter than the padded image.
        val minRowHeight = imageSize + imagePadding * 2
        // Starts at the minimum so the first frame has a height. onSizeChanged then swaps in the
        // measured text column height, so the colored box spans the full row even when the text
        // column is taller.
        var rowHeight by remember { mutableStateOf(minRowHeight) }
        // Density converts the pixel height from onSizeChanged into dp.
        val density = LocalDensity.current

        Row(
            Modifier
                .clickable(onClick = onClick)
                .background(AppTheme.colors.background),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The height comes from rowHeight rather than from the image, so the background color
            // spans the whole row.
            Box(
                modifier = Modifier
                    .background(backgroundColor)
                    .height(rowHeight),
                contentAlignment = Alignment.Center,
            ) {
                val imagePainter = rememberAsyncImagePainter(imageUrl)
                // A null contentDescription means accessibility services treat the image as
                // decorative and rely on the name text.
                Image(
                    painter = imagePainter, contentDescription = null, modifier = Modifier
                        .padding(imagePadding)
                        .size(imageSize)
                )
            }

            // onSizeChanged comes before padding, so the reported height includes the 12 dp
            // vertical padding. For example, 150 px at density 2 gives 75 dp, which is raised to
            // 110 dp.
            Column(
                Modifier
                    .onSizeChanged { size ->
                        rowHeight = with(density) { size.height.toDp() }.coerceAtLeast(minRowHeight)
                    }
                    .padding(horizontal = 12.dp, vertical = 12.dp)
            ) {
                Text(name, style = AppTheme.typography.title)
                Text(
                    description ?: "",
                    modifier = Modifier.padding(top = 4.dp),
                    style = AppTheme.typography.body
                )

                // The prompt shows only when a subscription is required and the user lacks one.
                if (isSubscriptionRequired && !isUserSubscribed) {
                    Row(
                        modifier = Modifier.padding(top = 20.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        GameLockIcon(
                            Modifier
                                .padding(end = 4.dp)
                                .size(12.dp)
                        )
                        Text(text = "Subscribe for more plays", style = AppTheme.typography.caption)
                    }
                }

                Text(
                    byline ?: "",
                    modifier = Modifier.padding(top = 20.dp),
                    style = AppTheme.typography.caption
                )
            }
        }
    }
}
