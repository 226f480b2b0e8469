/*
 * Draws a clickable byline header: a name next to a round logo badge, a second line beneath it,
 * then a hairline divider and, when asked, an error row with an icon and a message. The outer
 * column is bounded to 61–112 dp, which is the fixed 61 dp top block plus up to 51 dp for the
 * divider and error area. The whole header and the second line both call the same onClick.
 */
package com.peltador.android.comments.writenewcomment.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.android.comments.R
import unnamed.AppTheme
import unnamed.AppTheme as AppThemeProvider
import unnamed.FontFamilies.bodyFamily as commentsFontFamily
import unnamed.SpacingTokens

/**
 * Preview helper; the remembered name is read-only here, so it acts as a constant.
 */
@Composable
private fun TextPreviewContent() {
    val commentText by remember { mutableStateOf("John Doe") }
    WriteNewCommentText(
        firstLine = commentText,
        secondLine = "Reporter",
        onClick = {}
    )
}

/**
 * A composable function that displays a clickable header with the logo, two lines of text,
 * a divider and an optional error row.
 *
 * @param firstLine the text shown next to the logo.
 * @param secondLine the clickable text shown below the first line.
 * @param alertIcon the resource ID of the error icon to display (defaults to `R.drawable.ic_red_alert`).
 * @param showAlert whether or not to display the error icon and error text (defaults to `false`).
 * @param commentText the error text to display (defaults to the localized screen name edit error).
 * @param onClick the action to perform when the component is clicked.
 */
@Composable
fun WriteNewCommentText(
    firstLine: String,
    secondLine: String,
    alertIcon: Int = R.drawable.ic_red_alert,
    showAlert: Boolean = false,
    commentText: String = stringResource(R.string.write_new_comment_screen_name_edit_error),
    onClick: () -> Unit
) {
    // clickable comes first, so the touch area and ripple cover the whole header, including its
    // surface background. heightIn caps the header at 112 dp however long the error message is.
    Column(
        modifier = Modifier
            .clickable(onClick = onClick)
            .background(AppTheme.colors.surface)
            .fillMaxWidth()
            .heightIn(min = 61.dp, max = 112.dp)
    ) {
        // Fixed 61 dp block with its content centred vertically and side padding from the medium
        // spacing token.
        Column(
            modifier = Modifier
                .height(61.dp)
                .padding(start = SpacingTokens.medium, end = SpacingTokens.medium),
            verticalArrangement = Arrangement.Center
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Shown in medium weight at 16 sp with the body font family and no extra letter
                // spacing.
                Text(
                    text = firstLine,
                    color = AppTheme.colors.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = commentsFontFamily,
                    letterSpacing = 0.sp
                )
                Spacer(modifier = Modifier.width(SpacingTokens.small))
                // Round badge holding the logo
                Box(
                    modifier = Modifier
                        .size(SpacingTokens.medium)
                        .background(AppTheme.colors.textPrimary, CircleShape)
                        .clip(CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // Tinted with the background colour so the logo stands out on the badge, which
                    // is filled with textPrimary; the badge is already round through its
                    // background shape, and clip also bounds the icon to the circle.
                    Icon(
                        painter = painterResource(com.peltador.android.comments.ui.R.drawable.ic_times_logo),
                        contentDescription = "times logo",
                        tint = AppTheme.colors.background
                    )
                }
            }
            // A 4 dp gap between the two lines, with another 4 dp under the second line.
            Spacer(modifier = Modifier.height(4.dp))
            // Carries its own clickable with the same onClick, so a tap here is consumed by this
            // text instead of the outer column; both paths reach the same callback.
            Text(
                text = secondLine,
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .clickable(onClick = onClick),
                color = AppTheme.colors.onSurfaceVariant,
                fontWeight = FontWeight.Medium,
                fontFamily = commentsFontFamily,
                letterSpacing = 0.sp
            )
        }
        // Height from 1 to 51 dp: just the divider when there is no alert, up to the divider plus
        // the error row otherwise, which together with the 61 dp block matches the 112 dp outer
        // cap.
        Box(modifier = Modifier.heightIn(min = 1.dp, max = 51.dp)) {
            // Box stacks its children, so the divider and the error row both start at the top
            // edge; the row's 4 dp top padding keeps the message below the line.
            HorizontalDivider(
                modifier = Modifier.align(
                    Alignment.TopCenter
                )
            )
            // alertIcon and commentText take effect only when showAlert is true.
            if (showAlert) {
                Row(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth()
                ) {
                    // Aligned to the row's top so a multi-line message keeps the icon beside its
                    // first line.
                    Image(
                        painter = painterResource(id = alertIcon),
                        contentDescription = "error icon",
                        modifier = Modifier
                            .align(Alignment.Top)
                            .padding(end = 8.dp)
                    )
                    // A 21 sp line height on 14 sp text gives 1.5 line spacing when the message
                    // wraps.
                    Text(
                        text = commentText,
                        color = AppTheme.colors.error,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = commentsFontFamily,
                        lineHeight = 21.sp
                    )
                }
            }
        }
    }
}

/**
 * Preview of the header with no alert row.
 */
@Preview
@Composable
private fun WriteNewCommentTextPreview() {
    AppThemeProvider(false) {
        WriteNewCommentText(
            firstLine = "Your name",
            secondLine = "Edit",
            onClick = {}
        )
    }
}
