/*
 * Shows a dropdown of the given flag types and, on a tap, reports that type's value and then asks
 * for dismissal. The preview drives it from local state. The caller owns `expanded`: the menu only
 * reflects it. It calls `onDismiss` on outside taps and after each pick, so the caller must clear
 * `expanded` there.
 */
package com.peltador.android.comments.ui.view.dropdowns

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.peltador.android.comments.mvi.comments.viewmodel.FlagType
import com.peltador.android.comments.ui.theme.CommentsTheme

import androidx.compose.ui.Alignment
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun FlagOptionsMenu(
    expanded: Boolean,
    flagTypes: ImmutableList<FlagType>,
    onDismiss: () -> Unit,
    alignment: Alignment,
    modifier: Modifier = Modifier,
    onFlagSelected: (value: String) -> Unit
) {
    // `fillMaxHeight` followed by `wrapContentSize(alignment)` lets the box span the parent's
    // height while placing its content at the given alignment. For example, `TopEnd` anchors the
    // menu at the top right corner.
    Box(
        modifier = modifier
            .fillMaxHeight()
            .wrapContentSize(alignment)
    ) {
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismiss,
            modifier = Modifier.semantics {
                contentDescription = "Comment Flagging options"
                role = Role.DropdownList
                // Announces a single-column collection with one row per flag type, so three types
                // give `CollectionInfo(3, 1)`.
                collectionInfo = CollectionInfo(flagTypes.size, 1)
            }
        ) {

            // An empty list still produces an expanded menu, just with no items in it.
            flagTypes.forEach {
                // The selection is reported before `onDismiss` runs, so the handler receives the
                // value while the menu is still open.
                DropdownMenuItem(
                    onClick = {
                        onFlagSelected(it.value)
                        onDismiss()
                    }
                ) {
                    Text(text = stringResource(id = it.title))
                }
            }
        }
    }
}

@Composable
@Preview
private fun FlagOptionsMenuPreview() {
    CommentsTheme {
        // Starts expanded so the preview renders the items; dismissing sets this local state to
        // false and hides the menu.
        var expanded by remember {
            mutableStateOf(true)
        }

        FlagOptionsMenu(
            expanded = expanded,
            flagTypes = FlagType.entries.toImmutableList(),
            onDismiss = { expanded = false },
            alignment = Alignment.TopEnd,
            onFlagSelected = {}
        )
    }
}
