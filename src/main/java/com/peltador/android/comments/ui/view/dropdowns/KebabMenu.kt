/*
 * Draws a small vertical-dots icon that opens a dropdown of comment actions and reports which
 * action was chosen. Expansion is hoisted: the caller passes expanded and gets each toggle through
 * onExpandedChange, which is also handed to BubbleDropdownMenu. Rows come from kebabMenuItems, and
 * a row click forwards its KebabMenuType to onItemClick without closing the menu here. isFlagged
 * changes only the FLAG row, swapping its label, greying it and disabling it.
 */
package com.peltador.android.comments.ui.view.dropdowns

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.peltador.android.comments.ui.R
import com.peltador.android.comments.ui.modifiers.testTag
import com.peltador.android.comments.ui.theme.CommentsTheme
import com.peltador.android.comments.ui.theme.DropdownMenuStyle
import com.peltador.android.comments.ui.theme.LocalCommentsTheme

/**
 * There is a single entry, and its size also sets the accessibility row count below. The last
 * argument is the row's test tag.
 */
private val kebabMenuItems = listOf(
    KebabMenuItem(
        KebabMenuType.FLAG,
        Icons.Default.Flag,
        R.string.comments_screen_flag_button,
        "Flag Button"
    )
)

@Composable
fun KebabMenuButton(
    isFlagged: Boolean,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    style: DropdownMenuStyle = LocalCommentsTheme.current.dropDownMenuStyle,
    onItemClick: (KebabMenuType) -> Unit
) {
    // Tags the whole menu on top of the caller's modifier. testTagsAsResourceId exposes test tags
    // as resource IDs, so UiAutomator-style tests can find them.
    val outerSemantics = modifier.semantics {
        testTag = "Comment menu options"
        testTagsAsResourceId = true
    }
    // Applied to the menu content so accessibility services announce a dropdown list. With one
    // item this reports one row and one column.
    val semanticsModifier = Modifier.semantics {
        role = Role.DropdownList
        collectionInfo = CollectionInfo(rowCount = kebabMenuItems.size, columnCount = 1)
    }
    // The icon is the anchor: it is sized to 17 dp and then takes the modifier the menu supplies.
    // Each click flips expanded, so a second tap closes the menu.
    BubbleDropdownMenu(
        expanded = expanded,
        onExpandedChange = onExpandedChange,
        modifier = outerSemantics,
        contentModifier = semanticsModifier,
        textField = {
            Icon(
                imageVector = Icons.Default.MoreVert,
                contentDescription = stringResource(R.string.comments_menu),
                modifier = Modifier
                    .size(17.dp)
                    .then(it)
                    .clickable(enabled = true,
                        onClick = { onExpandedChange(!expanded) })
                    .testTag("Kebab Menu Button"),
                tint = style.iconColor
            )
        },
    ) {
        kebabMenuItems.forEach { item ->
            val isFlaggedItem = (item.kebabMenuType == KebabMenuType.FLAG) && isFlagged
            val stringResId =
                if (isFlaggedItem) R.string.comments_screen_flagged_label else item.id
            // Shadows the modifier parameter, so rows carry only their own test tag.
            val modifier = Modifier.testTag(item.testTag)
            // NoInteractionSource drops press interactions, so rows show no press indication. The
            // leading icon has no content description because the text already labels the row.
            DropdownMenuItem(text = {
                Text(
                    stringResource(id = stringResId),
                    color = if (isFlaggedItem) style.colorDisabled else style.color,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    style = style.textStyle
                )
            }, onClick = { onItemClick(item.kebabMenuType) }, modifier, leadingIcon = {
                Icon(
                    item.imageVector,
                    contentDescription = null,
                    tint = if (isFlaggedItem) style.iconColorDisabled else style.iconColor
                )
            }, enabled = !isFlaggedItem, interactionSource = remember { NoInteractionSource() })
        }
    }
}

@Preview
@Composable
private fun KebabMenuButtonExpandedPreview() {
    CommentsTheme {
        KebabMenuButton(
            isFlagged = false,
            expanded = true,
            onExpandedChange = {},
            onItemClick = {})
    }
}

/**
 * Shows the FLAG row in its flagged, disabled state.
 */
@Preview
@Composable
private fun KebabMenuButtonFlaggedExpandedPreview() {
    CommentsTheme {
        KebabMenuButton(
            isFlagged = true,
            expanded = true,
            onExpandedChange = {},
            onItemClick = {})
    }
}

@Preview
@Composable
private fun KebabMenuButtonMaxFontScalePreview() {
    CommentsTheme {
        KebabMenuButton(
            isFlagged = false,
            expanded = true,
            onExpandedChange = {},
            onItemClick = {})
    }
}

/**
 * Holds expanded in local state so the icon can open and close the menu in interactive preview.
 */
@Preview
@Composable
private fun KebabMenuButtonPreview() {
    val expanded = remember {
        mutableStateOf(false)
    }
    CommentsTheme {
        KebabMenuButton(
            isFlagged = false,
            expanded = expanded.value,
            onExpandedChange = { expanded.value = it },
            onItemClick = {})
    }
}
