/*
 * Draws a tappable reply label followed by a chevron icon, choosing singular or counted plural
 * text from the reply count. The whole row acts as one button that forwards taps to the caller's
 * callback. Two previews show each label form inside the comments theme.
 */
package com.peltador.android.comments.conversations.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.peltador.android.comments.theme.NytCommentsTheme
import com.peltador.android.comments.ui.R
import com.peltador.android.comments.ui.util.formatCommentCount
import com.peltador.android.designsystem.uicompose.ui.NytTheme as NytThemeAndroid
import unnamed.FontFamilies

@Composable
fun ConversationsReplyButton(
    replyCount: Int,
    onClick: () -> Unit
) {
    // Merging descendants makes the label and icon one accessibility node announced as a button,
    // and minimumInteractiveComponentSize keeps the row at least the minimum touch size.
    Row(
        modifier = Modifier
            .semantics(mergeDescendants = true) { role = Role.Button }
            .minimumInteractiveComponentSize()
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only counts above 1 show a number: 5 becomes the formatted count, a space, then the
        // plural string. A count of 1, 0 or a negative number falls to the plain singular label.
        val text = if (replyCount > 1) {
            formatCommentCount(replyCount) + " " + stringResource(id = R.string.comments_screen_replies_button)
        } else {
            stringResource(id = R.string.comments_screen_reply_button)
        }

        Text(
            text = text,
            style = TextStyle(
                color = NytThemeAndroid.colors.link,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamilies.bodyFamily,
                lineHeight = 18.sp
            )
        )

        Spacer(modifier = Modifier.width(5.dp))

        // The icon has no content description because the merged row already reads the label text.
        Icon(
            painter = painterResource(id = com.peltador.android.comments.R.drawable.ic_chevron_right),
            modifier = Modifier.size(12.dp),
            tint = NytThemeAndroid.colors.link,
            contentDescription = null
        )
    }
}

@Preview
@Composable
private fun ConversationsReplyButtonPreview() {
    // The previews run inside the comments theme because the link color is read from the theme.
    NytCommentsTheme {
        ConversationsReplyButton(replyCount = 5, onClick = {})
    }
}

@Preview
@Composable
private fun ConversationsSingleReplyButtonPreview() {
    NytCommentsTheme {
        // A count of 1 shows the singular branch, while the other preview's count of 5 shows the
        // plural branch.
        ConversationsReplyButton(replyCount = 1, onClick = {})
    }
}
