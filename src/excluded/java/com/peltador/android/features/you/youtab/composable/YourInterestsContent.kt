/*
 * Builds the interests section of a profile tab. YourInterestsContent collects the view model's
 * interests state, wraps it in a refreshable container and animates between an onboarding view and
 * a followed-interests view. InterestsContent lays out a lazy list of header, count and interest
 * rows, and keeps two flags that open the reorder and add bottom sheets. Each sheet is composed
 * only while its flag is true and the view model reports online; otherwise the flag is cleared and
 * a snackbar is shown. Sheets close by hiding their state in a coroutine, then clearing the flag
 * or notifying the view model once that coroutine completes.
 */
package com.peltador.android.features.you.youtab.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import com.peltador.android.designsystem.uicompose.composable.RefreshableContent
import com.peltador.android.features.you.youtab.YouInterestsState
import com.peltador.android.features.you.youtab.YouScreenViewModel
import com.peltador.android.features.you.youtab.YouTabEvents
import com.peltador.android.features.you.youtab.composable.interests.AddInterestsBottomSheet
import com.peltador.android.features.you.youtab.composable.interests.OnBoardingBottomSheet
import com.peltador.android.features.you.youtab.composable.interests.ReorderInterestsBottomSheet
import com.peltador.android.interests.db.InterestData
import com.peltador.android.saved.SaveHandler
import com.peltador.android.utils.snackbar.LocalSnackbar
import com.peltador.android.utils.snackbar.SnackbarUtil
import kotlinx.coroutines.launch
import unnamed.findComponentActivity
import unnamed.e83
import com.skydoves.balloon.Balloon

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InterestsContent(
    state: YouTabState,
    interests: List<InterestData>,
    viewModel: YouScreenViewModel,
    saveHandler: SaveHandler,
    modifier: Modifier = Modifier,
) {
    // One scope serves two jobs: the close lambdas below use it to hide the sheets, and it is also
    // handed to each sheet.
    val scope = rememberCoroutineScope()
    val activity = findComponentActivity()
    // This is null when findComponentActivity() returns null. The util?.showSnackbar calls below then show nothing,
    // while LocalSnackbar is unaffected.
    val util = activity?.let { SnackbarUtil.from(it) }
    // Any InterestItem's edit click sets this to true. It is cleared when the sheet finishes
    // hiding, or right away when offline.
    var showReorderBottomSheet by remember {
        mutableStateOf(false)
    }

    // With partial expansion skipped, the sheet moves only between hidden and fully expanded.
    val reorderSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var showAddBottomSheet by remember {
        mutableStateOf(false)
    }
    val addSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // collectAsState makes this composable recompose whenever either view model flow emits.
    val interestsState by viewModel.addInterestsState.collectAsState()
    val toolTipState by viewModel.toolTipState.collectAsState()
    // The tooltip balloon lives in this composable's state rather than inside the header item, and
    // the header swaps it through onBalloonWindowChange.
    var addTooltipBalloonWindow by remember { mutableStateOf<Balloon?>(null) }

    if (showReorderBottomSheet) {
        if (viewModel.isOnline()) {
            ReorderInterestsBottomSheet(
                interests,
                scope,
                {
                    // hide() animates the sheet away. invokeOnCompletion runs after the coroutine
                    // ends, whether it finished or was cancelled.
                    scope.launch {
                        reorderSheetState.hide()
                    }.invokeOnCompletion {
                        // The flag is cleared only if the sheet really ended up hidden. If the
                        // hide was interrupted while the sheet is still visible, the sheet stays
                        // composed.
                        if (!reorderSheetState.isVisible) {
                            showReorderBottomSheet = false
                        }
                    }
                },
                { viewModel.onReorderStarted() },
                { viewModel.onInterestRemoved() },
                { interestData ->
                    viewModel.saveInterestsOrder(interestData) {
                        // This callback is handed to saveInterestsOrder, and the view model
                        // decides when it runs.
                        util?.showSnackbar { }
                    }
                },
                reorderSheetState,
            )
        } else {
            // Without a connection the sheet is closed and a snackbar is shown instead
            showReorderBottomSheet = false
            // Clearing the flag during composition makes the next recomposition drop this whole
            // branch.
            LocalSnackbar.current.showSnackbar { }
        }
    }

    if (showAddBottomSheet) {
        // The Unit key starts this effect once each time the add branch enters composition.
        // Closing and reopening the sheet therefore triggers a new load, which happens only when
        // online.
        LaunchedEffect(Unit) {
            if (viewModel.isOnline()) {
                viewModel.loadAllInterests()
            }
        }
        // Connectivity is checked again here in composition, separately from the effect's own
        // check.
        if (viewModel.isOnline()) {
            AddInterestsBottomSheet(
                interestsState,
                scope,
                {
                    scope.launch {
                        addSheetState.hide()
                    }.invokeOnCompletion {
                        // Unlike the reorder sheet, the flag is cleared without checking
                        // visibility. onAddSheetClosed can also arrive through the other lambda
                        // passed to the sheet below.
                        showAddBottomSheet = false
                        viewModel.onAddSheetClosed()
                    }
                },
                { previewList ->
                    viewModel.addInterests(previewList) {
                        // This runs when the view model invokes the addInterests callback.
                        util?.showSnackbar { }
                    }
                },
                { viewModel.onHelpClick() },
                { index, subtype ->
                    viewModel.onInterestAdded(index, subtype)
                },
                { index, subtype ->
                    viewModel.onInterestClicked(index, subtype)
                },
                { viewModel.onAddSheetClosed() },
                addSheetState,
            )
        } else {
            showAddBottomSheet = false
            LocalSnackbar.current.showSnackbar { }
        }
    }

    // Read once here and passed to every row, so rows don't each read the composition local.
    val uriHandler = LocalUriHandler.current

    // Together with the 26dp modifier padding, the 16dp top content padding puts the first item 26
    // + 16 = 42dp below the list's top edge.
    val padding = PaddingValues(top = 16.dp, bottom = 10.dp)

    // nestedScroll links this list's scrolling to the tab state's connection, so outer scroll
    // behaviour follows the list.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(state.nestedScrollConnection)
            .padding(top = 26.dp),
        contentPadding = padding,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            item {
                // onAddClick only sets the flag. The add sheet then appears on the next
                // recomposition, provided the view model reports online.
                InterestsHeader(
                    viewModel = viewModel,
                    state = state,
                    toolTipState = toolTipState,
                    balloonWindow = addTooltipBalloonWindow,
                    onBalloonWindowChange = { addTooltipBalloonWindow = it },
                    onAddClick = { showAddBottomSheet = true },
                )
            }

            item {
                // The count is computed from the same list the rows below render, so the two
                // cannot disagree.
                InterestsCount(interests)
            }

            itemsIndexed(interests) { index, interest ->
                InterestItem(
                    index = index,
                    interest = interest,
                    viewModel = viewModel,
                    onEditClick = { showReorderBottomSheet = true },
                    snackbarUtil = util,
                    uriHandler = uriHandler,
                    saveHandler = saveHandler,
                )
            }
        }
    )
}

// The "^" in the description marks where the add icon is placed
private fun buildIconText(description: String) = buildAnnotatedString {
    val iconList = description.split("^")
    append(iconList[0])
    appendInlineContent(id = "addInterestIcon", alternateText = "Add")
    append(iconList[1])
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OnBoardingContent(
    viewModel: YouScreenViewModel,
    allInterests: e83,
    modifier: Modifier = Modifier,
) {
    val activity = findComponentActivity()
    val util = activity?.let { SnackbarUtil.from(it) }
    val scope = rememberCoroutineScope()
    // confirmValueChange vetoes any change whose target is Hidden, while any other target is
    // allowed.
    val state = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.Hidden },
    )
    // This second scope goes to the sheet, while scope above is used only for the hide calls made
    // here.
    val sheetScope = rememberCoroutineScope()

    // Read directly instead of collected, so this line doesn't subscribe to changes.
    val onBoardingState = viewModel.onBoardingState
    OnBoardingBottomSheet(
        {
            // onOnBoardingClosed is called only after the hide coroutine completes.
            scope.launch {
                state.hide()
            }.invokeOnCompletion {
                viewModel.onOnBoardingClosed()
            }
        },
        state,
        sheetScope,
        { previewList ->
            viewModel.saveOnBoardingInterests(previewList) {
                // Once the view model runs the save callback, the sheet hides first and the
                // snackbar follows; the snackbar is skipped when util is null.
                scope.launch {
                    state.hide()
                }.invokeOnCompletion {
                    util?.showSnackbar { }
                }
            }
        },
        allInterests,
        { viewModel.onOnBoardingSkip() },
        { viewModel.onOnBoardingClosed() },
        { viewModel.onOnBoardingContinue() },
        { viewModel.onOnBoardingPageChanged(it) },
        { index, section ->
            viewModel.onInterestClicked(index, section)
        },
        { ids, sections ->
            viewModel.onOnBoardingSelectionChanged(ids, sections)
        },
        onBoardingState,
        { selectedIds ->
            viewModel.updateSelectedInterests(allInterests, selectedIds)
        },
        modifier,
    )
}

@Composable
fun YourInterestsContent(
    state: YouTabState,
    viewModel: YouScreenViewModel,
    saveHandler: SaveHandler,
    modifier: Modifier = Modifier,
) {
    // The interests tab view is tracked once each time this composable enters composition.
    LaunchedEffect(Unit) {
        viewModel.trackTabView(YouTabEvents.Tab.Interests)
    }
    // The State object is kept rather than its value, so each lambda reads .value when it runs and
    // sees the latest data instead of a captured copy.
    val interestsState = viewModel.interestsState.collectAsState()
    val padding = PaddingValues(top = 8.dp)
    RefreshableContent(
        interestsState.value,
        {
            // A pull-to-refresh passes the current data together with true.
            viewModel.refreshInterests(interestsState.value.data, true)
        },
        modifier,
        {
            // When the container reports an error, a snackbar with retry is shown, and retry
            // repeats the same refresh call.
            LocalSnackbar.current.showSnackbar(withRetry = true) {
                viewModel.refreshInterests(interestsState.value.data, true)
            }
        },
        isRefreshable = true,
        contentPadding = padding,
    ) { interestsUiState ->
        Column(
            modifier = Modifier.padding(horizontal = 20.dp),
        ) {
            // The content animates whenever the UI state changes. Any state other than the two
            // handled types renders nothing inside the column.
            AnimatedContent(targetState = interestsUiState, label = "saved") { uiState ->
                if (uiState is YouInterestsState.OnboardingInterests) {
                    OnBoardingContent(
                        viewModel = viewModel,
                        allInterests = uiState.allInterests,
                    )
                } else if (uiState is YouInterestsState.FollowedInterests) {
                    InterestsContent(
                        state = state,
                        interests = uiState.interests,
                        viewModel = viewModel,
                        saveHandler = saveHandler,
                    )
                }
            }
        }
    }
}
