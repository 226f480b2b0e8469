/*
 * Shows a caret icon that opens a menu of sorting options and reports the picked option to the
 * caller. Whether the menu is open is held only in local remembered state. The selected option
 * belongs to the caller, who must pass the new value back through option for the check mark to
 * move. Clicking the caret flips the open flag, choosing an item calls onOptionSelected and then
 * closes the menu, and a dismiss request closes it without any call.
 */
package com.peltador.android.comments.ui.view.dropdowns

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption
import com.peltador.android.comments.ui.R
import com.peltador.android.comments.ui.modifiers.testTag
import com.peltador.android.comments.ui.theme.ActionButtonStyle
import com.peltador.android.comments.ui.theme.CommentsTheme
import com.peltador.android.comments.ui.theme.LocalCommentsTheme

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import unnamed.IconSizes

@Composable
internal fun SortDropDown(
    option: SortingOption,
    options: ImmutableList<SortingOption>,
    onOptionSelected: (SortingOption) -> Unit,
    modifier: Modifier = Modifier,
    style: ActionButtonStyle = LocalCommentsTheme.current.actionButtonStyle,
) {
    // Survives recomposition, starts closed, and is read and written only inside this function.
    var expanded by remember { mutableStateOf(false) }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // This icon is the only control that opens the menu. Each click toggles the flag, so a
        // second click on the caret also closes it.
        Icon(
            painter = painterResource(id = R.drawable.ic_caret_down),
            contentDescription = "Sort By Icon",
            modifier = Modifier
                .testTag("Sort By DropDown")
                .semantics { role = Role.DropdownList }
                .size(IconSizes.instance.dropDownIcon())
                .clickable(
                    onClick = { expanded = !expanded },
                ),
            tint = style.iconColor
        )
        Box(
            modifier = Modifier.wrapContentSize(Alignment.Center),
            contentAlignment = Alignment.TopStart
        ) {
            // DropdownMenu is placed relative to its parent, so the enclosing Box is its anchor,
            // and DpOffset.Zero adds no extra shift.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier
                    .semantics {
                        // Tells accessibility services that the menu is a list of options.size
                        // rows in one column, so three options form a 3 by 1 collection.
                        collectionInfo = CollectionInfo(options.size, 1)
                    },
                offset = DpOffset.Zero
            ) {
                options.forEach { current ->
                    val text = stringResource(current.title)
                    // Reports the choice before closing, even when the item equals the option
                    // already selected.
                    DropdownMenuItem(
                        onClick = {
                            onOptionSelected(current)
                            expanded = false
                        }
                    ) {
                        // The localized title also serves as the test tag, so tests match on the
                        // displayed string.
                        Text(
                            text = text,
                            modifier = Modifier.testTag(text)
                        )
                        // Every entry equal to option gets the check, drawn after a 10 dp gap.
                        if (option == current) {
                            Spacer(modifier = Modifier.width(10.dp))
                            Icon(
                                imageVector = Icons.Default.Check,
                                contentDescription = "Check",
                                modifier = Modifier.size(IconSizes.instance.checkIcon()),
                                tint = LocalCommentsTheme.current.contentPrimary
                            )
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun SortDropDownPreview() {
    CommentsTheme {
        // Passes all SortingOption values with the first one selected and a no-op callback, so
        // choosing an item in the preview never moves the check mark.
        SortDropDown(
            option = SortingOption.values().first(),
            options = SortingOption.values().toList().toImmutableList(),
            onOptionSelected = {},
        )
    }
}
