/*
 * Renders one narrated article as a vertical card: the headline, a row holding a play button and
 * the byline, an optional full-width image with its credit, and the summary. Taps on the play
 * button go to onPlayClick, and taps elsewhere on the card go to onBodyClick. Both callbacks
 * default to no-ops. Each private composable draws one piece and takes its text style from
 * AppTheme.typography.
 */
package com.peltador.android.audiotab.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.peltador.android.audiotab.R
import unnamed.AppTheme
import unnamed.NarratedArticle

@Composable
fun NarratedArticleItem(
    narratedArticle: NarratedArticle,
    onPlayClick: () -> Unit = {},
    onBodyClick: () -> Unit = {},
) {
    // The click is on the whole column, so it covers the headline, image, credit and summary,
    // while the nested IconButton handles its own taps.
    Column(
        modifier = Modifier.clickable(onClick = onBodyClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Headline(narratedArticle.headline)

        Row(
            modifier = Modifier.padding(top = 12.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            PlayButton(onPlayClick = onPlayClick)
            // The row aligns its children to the top, but this modifier centres the byline
            // vertically against the button and leaves a 12dp gap after it.
            Byline(narratedArticle.byline, Modifier.align(Alignment.CenterVertically).padding(start = 12.dp))
        }

        // When image is null, the picture and the credit are both skipped, so the spacer comes
        // straight after the byline row.
        narratedArticle.image?.let { narratedArticleImage ->
            NarratedArticleImage(narratedArticleImage.url)
            Credit(narratedArticleImage.credit)
        }

        // The 8dp gap before the summary is always added, whether or not an image was drawn.
        Spacer(modifier = Modifier.height(8.dp))

        Summary(text = narratedArticle.summary)
    }
}

@Composable
private fun Headline(text: String) {
    Text(
        text = text,
        style = AppTheme.typography.headlineStyle()
    )
}

@Composable
private fun PlayButton(modifier: Modifier = Modifier, onPlayClick: () -> Unit) {
    IconButton(
        onClick = onPlayClick,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_play_button),
            contentDescription = "Play",
            modifier = modifier
        )
    }
}

@Composable
private fun Byline(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        style = AppTheme.typography.bylineStyle()
    )
}

@Composable
private fun NarratedArticleImage(url: String) {
    // Coil loads the url asynchronously. Crop fills the full-width, 224dp-high box and cuts off
    // any overflow, so on a screen wider than 224dp a square image loses its top and bottom.
    Image(
        painter = rememberAsyncImagePainter(
            url,
        ),
        contentDescription = "image",
        modifier = Modifier
            .fillMaxWidth()
            .height(224.dp),
        contentScale = ContentScale.Crop
    )
}

@Composable
private fun Credit(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 3.dp),
        style = AppTheme.typography.creditStyle(),
        textAlign = TextAlign.Start
    )
}

@Composable
private fun Summary(text: String) {
    Text(
        text = text,
        style = AppTheme.typography.summaryStyle(),
    )
}
