/*
 * Renders the comments drawer's top bar and two previews of it. One Row holds a leading slot, a
 * weighted and centered title, and a trailing close button. Whether onBack is null decides if the
 * leading slot is a back IconButton or a fixed-width spacer. Both buttons take their content color
 * from AppTheme and have a transparent container. The previews wrap the bar in NytCommentsTheme,
 * one without a back action and one with it.
 */
package com.peltador.android.comments.comments.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.android.comments.R
import com.peltador.android.comments.theme.NytCommentsTheme
import unnamed.AppTheme
import unnamed.Dimensions
import unnamed.titleFontFamily

/**
 * Top bar of the comments drawer: an optional back button, the title and a close button.
 * Without a back action a 48dp spacer keeps the title in place.
 */
@Composable
fun DrawerTopBar(
    title: String,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    onBack: (() -> Unit)? = null
) {
    // The caller's modifier comes first in the chain, so the top padding and full width are added
    // after anything the caller sets.
    Row(
        modifier = modifier
            .padding(top = Dimensions.drawerTopBarTopPadding)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A non-null onBack is the only thing that turns the leading slot into a clickable button;
        // the lambda is passed straight through as onClick.
        if (onBack != null) {
            IconButton(
                onClick = onBack,
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = Color.Transparent,
                    contentColor = AppTheme.colors.content,
                ),
            ) {
                val backIconRes = com.peltador.android.comments.R.drawable.ic_back_arrow
                Icon(
                    painter = painterResource(id = backIconRes),
                    contentDescription = stringResource(R.string.comment_back_content_description),
                )
            }
        } else {
            // The centered title stays at the row's middle only while both end slots are equally
            // wide, so this width has to change along with any change to the icon buttons' size.
            Spacer(modifier = Modifier.width(48.dp))
        }

        // weight(1f) gives the title all the width the two end slots leave, so a long title is cut
        // to one line with an ellipsis rather than pushing the close button out of the row.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.content,
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = titleFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 23.4.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // The close button is always shown, whichever leading slot is used.
        IconButton(
            onClick = onClose,
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = Color.Transparent,
                contentColor = AppTheme.colors.content,
            ),
        ) {
            val xLightRes = com.peltador.android.comments.R.drawable.ic_x_light
            Icon(
                painter = painterResource(id = xLightRes),
                contentDescription = stringResource(R.string.comment_close_content_description),
            )
        }
    }
}

/**
 * No onBack is given here, so this preview shows the spacer branch.
 */
@PreviewRedesign
@Composable
private fun DrawerTopBarPreview() {
    NytCommentsTheme {
        DrawerTopBar(
            title = "Comments",
            onClose = { }
        )
    }
}

/**
 * Passing an empty onBack lambda shows the back-button branch with a longer title.
 */
@PreviewRedesign
@Composable
private fun DrawerTopBarWithBackPreview() {
    NytCommentsTheme {
        DrawerTopBar(
            title = "Reply Detail",
            onClose = { },
            onBack = { }
        )
    }
}
