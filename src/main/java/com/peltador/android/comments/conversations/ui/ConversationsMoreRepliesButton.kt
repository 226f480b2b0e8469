/*
 * Renders a tappable row saying how many more replies can be loaded: a bold lowercased count, a
 * pluralized label, then a chevron icon. The row merges its children's semantics and exposes the
 * Button role, so accessibility services treat it as one button that invokes onClick. Three
 * private previews render it inside the comments theme at counts 1, 3 and 1234, covering the
 * singular form, the plural form and a four-digit count.
 */
package com.peltador.android.comments.conversations.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.material.Icon
import androidx.compose.material.Text

import com.peltador.android.comments.theme.NytCommentsTheme
import com.peltador.android.comments.ui.R
import com.peltador.android.comments.ui.util.formatCommentCount

import java.util.Locale

import unnamed.SpacingTokens as CommentsDimens
import unnamed.AppTheme as CommentsPalette
import unnamed.TypographyTokens as CommentsTypography

@Composable
fun ConversationsMoreRepliesButton(count: Int, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Semantics are merged for the whole row, and the chevron has a null contentDescription, so
    // the node's spoken label comes from the text alone.
    Row(
        modifier = modifier
            .semantics(mergeDescendants = true) { role = Role.Button }
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Here count only selects the plural form, with no format arguments passed; the number
        // itself is prepended separately below.
        val text = pluralStringResource(
            com.peltador.android.comments.ui.R.plurals.comments_branching_replies_load_more,
            count
        )
        Text(
            text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = CommentsPalette.colors.textSecondary,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    // Lowercasing with Locale.ROOT keeps the result independent of the device
                    // locale's casing rules.
                    append(formatCommentCount(count).lowercase(Locale.ROOT))
                }
                append(" ")
                append(text)
            },
            style = CommentsTypography.label14.copy(
                color = CommentsPalette.colors.textPrimary,
                fontWeight = FontWeight.Medium
            )
        )
        // Fixed gap between the text and the chevron, taken from the spacing tokens.
        Spacer(modifier = Modifier.width(CommentsDimens.itemSpacing))
        Icon(
            painter = painterResource(id = com.peltador.android.comments.R.drawable.ic_chevron_right),
            contentDescription = null,
            modifier = Modifier.size(CommentsDimens.iconSize),
            tint = CommentsPalette.colors.textPrimary
        )
    }
}

@Composable
private fun ConversationsMoreRepliesButtonPreview() {
    NytCommentsTheme {
        ConversationsMoreRepliesButton(count = 1, onClick = {})
    }
}

@Composable
private fun ConversationsMoreRepliesButtonThreePreview() {
    NytCommentsTheme {
        ConversationsMoreRepliesButton(count = 3, onClick = {})
    }
}

@Composable
private fun ConversationsMoreRepliesButtonLargePreview() {
    NytCommentsTheme {
        ConversationsMoreRepliesButton(count = 1234, onClick = {})
    }
}
