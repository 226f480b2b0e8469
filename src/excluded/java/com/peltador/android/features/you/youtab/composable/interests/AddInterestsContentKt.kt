/*
 * Shows sheet content where the user picks interests from a given list and submits them.
 * AddInterestContent holds the picks in a snapshot list, list1. buildInterestsList adds to or
 * removes from list1 on each tap, and list1 in turn drives the submit button's label and enabled
 * flag. On submit, dismissAndAddInterests hands a copy of the picks to addInterests and empties
 * list1, then hides the sheet and calls onDismiss in a coroutine on the given scope. Analytics
 * callbacks fire when the content enters composition and on each select or deselect tap.
 */
@file:JvmName("AddInterestsContentKt")

package com.peltador.android.features.you.youtab.composable.interests

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peltador.android.interests.InterestPreview
import com.peltador.android.interests.InterestType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AddInterestTopBar
import unnamed.AddInterestsButton
import unnamed.AddInterestsListFooter
import unnamed.AddInterestsListHeader
import unnamed.AppTheme
import unnamed.InterestItem
import unnamed.R
import unnamed.findComponentActivity
import unnamed.horizontalContentPadding

@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun AddInterestContent(
    list: List<InterestPreview>,
    scope: CoroutineScope,
    onDismiss: () -> Unit,
    addInterests: (List<InterestPreview>) -> Unit,
    sheetState: SheetState,
    sendAddInterestImpression: () -> Unit,
    sendSelectInterestMenuTap: (Int?, String) -> Unit,
    sendDeSelectInterestMenuTap: (Int?, String) -> Unit,
    sendOnDismissAddInterestInteraction: () -> Unit,
    modifier: Modifier = Modifier
) {
    val listState = rememberLazyListState()
    // Remembered so the picks survive recomposition; every read of the selection, from the button
    // label to each row's checked state, goes through this one list.
    val list1: SnapshotStateList<InterestPreview> = remember { mutableStateListOf<InterestPreview>() }

    // Keyed on Unit, so the impression is sent once when the content enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        sendAddInterestImpression()
    }

    val activity: ComponentActivity? = findComponentActivity()
    // Null when no ComponentActivity is found, in which case the list's side padding falls back to
    // a fixed 16.dp.
    val windowSizeClass = if (activity == null) {
        null
    } else {
        calculateWindowSizeClass(activity)
    }

    // The column takes 90% of the available height, with the top bar above a box that layers the
    // list and the bottom-aligned button.
    Column(
        modifier = modifier
            .background(AppTheme.colors.background)
            .fillMaxHeight(0.9f)
    ) {
        AddInterestTopBar(
            onDismiss,
            sendOnDismissAddInterestInteraction = sendOnDismissAddInterestInteraction
        )

        Box(modifier = Modifier.fillMaxSize()) {
            // Leaves room at the bottom for the submit button; side padding follows the window size
            val contentPaddingInterestList = Modifier
                .nestedScroll(rememberNestedScrollInteropConnection())
                .align(Alignment.TopCenter)
                .padding(bottom = 118.dp)
                .padding(
                    horizontal = if (windowSizeClass != null) {
                        horizontalContentPadding(windowSizeClass)
                    } else {
                        16.dp
                    }
                )

            LazyColumn(
                modifier = contentPaddingInterestList,
                state = listState
            ) {
                buildInterestsList(list, list1, sendDeSelectInterestMenuTap, sendSelectInterestMenuTap)
            }

            // With no picks a dedicated string is used; otherwise the count is passed both as the
            // plural quantity and as the format argument, so 3 picks select the plural form for 3
            // and insert 3.
            val emptySelectionState = if (list1.isEmpty()) {
                stringResource(R.string.add_0_interests)
            } else {
                pluralStringResource(R.plurals.add_interests, list1.size, list1.size)
            }
            // The button is enabled only while at least one interest is picked.
            val isAtLeastOneInterestSelected = !list1.isEmpty()

            AddInterestsButton(
                emptySelectionState,
                {
                    dismissAndAddInterests(
                        addInterests,
                        list1,
                        scope,
                        sheetState,
                        onDismiss
                    )
                },
                Modifier.align(Alignment.BottomCenter),
                isAtLeastOneInterestSelected
            )
        }
    }
}

/**
 * Emits a header item, one item per preview and a footer item, in that order.
 */
private fun LazyListScope.buildInterestsList(
    list: List<InterestPreview>,
    list1: SnapshotStateList<InterestPreview>,
    sendDeSelectInterestMenuTap: (Int?, String) -> Unit,
    sendSelectInterestMenuTap: (Int?, String) -> Unit
) {
    item {
        AddInterestsListHeader()
    }
    // A preview of unknown type still takes an item slot but emits nothing, not even its spacer.
    items(list) { preview ->
        // Interests of an unknown type are not shown
        if (InterestType.fromValue(preview.type) != InterestType.UNKNOWN) {
            // The checked flag is derived from list1 membership, which goes by InterestPreview
            // equality, and is rebuilt whenever the pick count changes.
            val isSelected = remember(list1.size) {
                derivedStateOf { list1.contains(preview) }
            }
            InterestItem(
                preview,
                isSelected.value,
                {
                    // Toggles by the current flag, sending the matching analytics event before
                    // changing list1; a null name is sent as an empty string. A preview is added
                    // only when not already contained, so taps here never add duplicates.
                    if (isSelected.value) {
                        sendDeSelectInterestMenuTap(preview.id, preview.name ?: "")
                        list1.remove(preview)
                    } else {
                        sendSelectInterestMenuTap(preview.id, preview.name ?: "")
                        list1.add(preview)
                    }
                }
            )
            Spacer(Modifier.height(12.dp))
        }
    }
    item {
        AddInterestsListFooter()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
private fun dismissAndAddInterests(
    addInterests: (List<InterestPreview>) -> Unit,
    list: SnapshotStateList<InterestPreview>,
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit
) {
    // Passes a copy because list1 is cleared on the next line; the caller keeps the picks it
    // received.
    addInterests(list.toList())
    list.clear()
    // hide suspends until the sheet's hide animation finishes, so onDismiss runs only after the
    // sheet is hidden.
    scope.launch {
        sheetState.hide()
        onDismiss()
    }
}
