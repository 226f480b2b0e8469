/*
 * Shows a three-dot button at the end of a full-width row under a comment, which opens a dropdown
 * of share entries. ConversationsShareMenu owns the expanded flag and passes it, with a setter, to
 * the stateless KebabShareMenuButton, which draws the icon and the menu. Picking an entry closes
 * the menu, then calls the caller's callback with the comment's article data and the comment
 * itself. The whole row is skipped when the comment's display config hides the share button.
 */
package com.peltador.android.comments.conversations.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.peltador.android.comments.conversations.model.ArticleData
import com.peltador.android.comments.conversations.model.ConversationsCommentUiData
import com.peltador.android.comments.theme.NytCommentsTheme
import com.peltador.android.comments.ui.R
import com.peltador.android.comments.ui.theme.DropdownMenuStyle
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.view.dropdowns.KebabMenuItem
import com.peltador.android.comments.ui.view.dropdowns.KebabMenuType
import unnamed.Spacing

/**
 * This list supplies both the dropdown rows and the row count reported to accessibility services,
 * so one edit here changes both; every entry runs the same click callback, whatever its type.
 */
private val shareMenuItems = listOf(
    KebabMenuItem(KebabMenuType.SHARE, Icons.Default.Share, R.string.comments_screen_share_button, "Share Button"),
)

@Composable
fun ConversationsShareMenu(data: ConversationsCommentUiData, randomCopy: (ArticleData, ConversationsCommentUiData) -> Unit) {
    // When hideShareButton is true nothing is emitted at all, so the row takes no space in the
    // layout.
    if (!data.displayConfig.hideShareButton)
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Pushes the menu button to the end of the row
            Spacer(Modifier.weight(1f))

            // Starts collapsed. Because this state sits inside the if, hiding and then showing the
            // button again drops it and resets it to false.
            var expanded by remember { mutableStateOf(false) }
            KebabShareMenuButton(
                expanded = expanded,
                onExpandedChange = { expanded = it },
                onClick = { randomCopy(data.articleData, data) },
            )
        }
}

@Preview
@Composable
private fun ConversationsShareMenuPreview() {
    NytCommentsTheme { }
}

/**
 * Holds no state of its own: expanded is read from the caller and every change goes back through
 * onExpandedChange. The style defaults to the current comments theme's dropdown style.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun KebabShareMenuButton(
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    style: DropdownMenuStyle = LocalCommentsTheme.current.dropDownMenuStyle,
    onClick: () -> Unit
) {
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = onExpandedChange,
            modifier = modifier.semantics {
                // This describes the box as a whole, apart from the icon's own description. The
                // traversal group keeps the icon and its menu together when accessibility services
                // step through the screen.
                contentDescription = "Comment menu options"
                isTraversalGroup = true
            },
        ) {
            // The 17dp icon is the visible trigger; a tap sends the inverse of the current
            // expanded value through the callback.
            Icon(
                imageVector = Icons.Default.MoreVert,
                contentDescription = stringResource(R.string.comments_menu),
                modifier = Modifier
                    .size(17.dp)
                    .clickable { onExpandedChange(!expanded) }
                    .testTag("Kebab Menu Button"),
                tint = style.iconColor,
            )

            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { onExpandedChange(false) },
                modifier = Modifier.semantics {
                    role = Role.DropdownList
                    // The row count follows shareMenuItems.size, so with one entry it reports 1
                    // row in 1 column.
                    collectionInfo = CollectionInfo(rowCount = shareMenuItems.size, columnCount = 1)
                },
                containerColor = LocalCommentsTheme.current.backgroundColor,
            ) {
                // Each entry asks for the menu to close before running onClick, so the menu is
                // already collapsing when the share action starts.
                shareMenuItems.forEach { item ->
                    DropdownMenuItem(
                        onClick = {
                            onExpandedChange(false)
                            onClick()
                        },
                        modifier = Modifier.testTag(item.testTag),
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(imageVector = item.imageVector, contentDescription = null, tint = style.iconColor)
                            Spacer(modifier = Modifier.width(Spacing.iconTextGap))
                            Text(
                                text = stringResource(item.id),
                                color = style.color,
                                overflow = TextOverflow.Visible,
                                softWrap = false,
                                style = style.textStyle,
                            )
                        }
                    }
                }
            }
        }
}

@Preview
@Composable
private fun KebabShareMenuButtonPreview() {
    // Local state lets the preview open and close the menu interactively; the entry's click does
    // nothing here.
    var isMenuExpanded by remember { mutableStateOf(false) }
    NytCommentsTheme {
        KebabShareMenuButton(
            expanded = isMenuExpanded,
            onExpandedChange = { isMenuExpanded = it },
            onClick = { }
        )
    }
}
