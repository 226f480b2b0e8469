/*
 * Renders a commenter's header in Compose: a top flow row holds the name, an optional circular
 * badge and, when flagged, a label placed at the row's end, and a second line below joins location
 * and timestamp. CommenterInfo takes its text styles and badge colours from a CommenterInfoStyle,
 * which defaults to the one in LocalCommentsTheme. TimesPickView reads its label style from that
 * same theme entry. The two previews wrap their content in CommentsTheme so that these theme reads
 * resolve.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.peltador.android.comments.ui.R
import com.peltador.android.comments.ui.modifiers.testTag
import com.peltador.android.comments.ui.theme.CommenterInfoStyle
import com.peltador.android.comments.ui.theme.CommentsTheme
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import unnamed.CommentsDimensions

/**
 * The isTimesPick and showBadge flags are independent, so either, both or neither extra element
 * can appear; the test tags on the texts are how tests locate these nodes.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun CommenterInfo(
    name: String,
    isTimesPick: Boolean,
    showBadge: Boolean,
    location: String,
    timestamp: String,
    modifier: Modifier = Modifier,
    style: CommenterInfoStyle = LocalCommentsTheme.current.commenterInfoStyle,
) {
    Column(
        modifier = modifier,
    ) {
        // In a FlowRow, children that no longer fit the available width move to a new row, so on
        // narrow widths the pick label can drop below the name instead of overlapping it.
        FlowRow(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalArrangement = Arrangement.Top,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(CommentsDimensions.itemSpacing, Alignment.Start),
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = name,
                    modifier = Modifier.testTag("Commenter Name"),
                    textAlign = TextAlign.Center,
                    style = style.commenterNameStyle,
                )

                // The badge is a fixed iconSize circle: the background is painted as a
                // CircleShape, and the clip keeps the icon inside that circle.
                if (showBadge) {
                    Box(
                        modifier =
                            Modifier
                                .size(CommentsDimensions.iconSize)
                                .background(style.badgeBackgroundColor, CircleShape)
                                .clip(CircleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The tint recolours the drawable with badgeTintColor, so the logo's own
                        // colours are replaced by the theme colour.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_times_logo),
                            contentDescription = "times logo",
                            tint = style.badgeTintColor,
                        )
                    }
                }
            }

            // The weighted Spacer takes whatever width is left on the current row, so the label
            // that follows sits at the trailing edge.
            if (isTimesPick) {
                // Pushes the Times Pick label to the end of the row
                Spacer(modifier = Modifier.weight(1f))
                TimesPickView()
            }
        }
        // The lineSpacing gap separates the name row from the location line beneath it.
        Spacer(modifier = Modifier.height(CommentsDimensions.lineSpacing))
        // The separator and timestamp are appended only when the timestamp is non-empty. With the
        // preview values this gives "Location ∙ Timestamp"; with an empty timestamp it shows just
        // "Location". With an empty location and a timestamp of "Timestamp", the text starts with
        // the separator: " ∙ Timestamp".
        Text(
            text = location + if (timestamp.isEmpty()) "" else " \u2219 $timestamp",
            modifier = Modifier.testTag("Comment Place and Timestamp"),
            style = style.commenterLocationStyle,
        )
    }
}

/**
 * Draws the pick marker: a fixed-size logo image followed by a localized label. The style
 * parameter lets a caller override the theme's label style.
 */
@Composable
private fun TimesPickView(
    modifier: Modifier = Modifier,
    style: TextStyle = LocalCommentsTheme.current.commenterInfoStyle.commenterLabelStyle,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(CommentsDimensions.itemSpacing, Alignment.End),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_times_logo_yellow),
            contentDescription = "times logo yellow",
            modifier = Modifier.size(CommentsDimensions.iconSize),
        )
        // The label comes from a string resource, so its wording follows the device locale rather
        // than being fixed in code.
        Text(
            text = stringResource(id = R.string.comments_screen_times_pick_label),
            modifier = Modifier.testTag("Times Pick Text"),
            textAlign = TextAlign.Center,
            style = style,
        )
    }
}

/**
 * Shows the label on its own in light and dark themes.
 */
@PreviewLightDark
@Composable
private fun TimesPicksPreview() {
    CommentsTheme {
        TimesPickView()
    }
}

/**
 * Shows the header with no badge and no label, so only the name and the "Location ∙ Timestamp"
 * line appear.
 */
@PreviewLightDark
@Composable
private fun CommenterInfoPreview() {
    CommentsTheme {
        CommenterInfo(
            name = "Name",
            isTimesPick = false,
            showBadge = false,
            location = "Location",
            timestamp = "Timestamp",
        )
    }
}
