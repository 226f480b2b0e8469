/*
 * Renders a tappable row that pairs an icon with a sentence built from three string resources,
 * with the middle one underlined like a link. A tap anywhere on the row, icon or text, calls
 * onClick.
 */
package com.peltador.android.audiotab.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.peltador.android.R
import unnamed.AppTheme

@Composable
fun AudmItem(onClick: () -> Unit = {}) {
    // background comes before clickable in the chain, so the click indication is drawn over the
    // themed background. With the default empty onClick, the row still reacts to touch but does
    // nothing.
    Row(
        modifier = Modifier
            .background(AppTheme.colors.background)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so accessibility services treat the icon as decorative and
        // announce only the text.
        Icon(
            painter = painterResource(R.drawable.ic_narrated_articles_icon),
            contentDescription = null
        )
        // Only the middle part of the sentence is underlined, like a link
        val audmText = buildAnnotatedString {
            withStyle(SpanStyle(color = AppTheme.colors.text)) {
                append(stringResource(R.string.audm_item_text_pre))
                // The separating space sits in the plain span, so the underline starts exactly at
                // the link words.
                append(" ")
            }
            withStyle(SpanStyle(color = AppTheme.colors.text, textDecoration = TextDecoration.Underline)) {
                append(stringResource(R.string.audm_item_text_link))
            }
            withStyle(SpanStyle(color = AppTheme.colors.text)) {
                // Likewise, this space stays outside the underlined span so the underline ends
                // with the link words.
                append(" ")
                append(stringResource(R.string.audm_item_text_post))
            }
        }

        Text(
            text = audmText,
            modifier = Modifier.padding(start = 20.dp),
            style = AppTheme.typography.body
        )
    }
}
