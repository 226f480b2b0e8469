/*
 * Shows the interests onboarding bottom sheet in the You tab, passing the view model's selected
 * ids, types and sections down and routing every sheet callback back to YouScreenViewModel. The
 * sheet state turns down any requested change to Hidden, such as a swipe away, so closing runs
 * through hideSheetThenClose or the preview completion path. Each settled change of the sheet's
 * value is reported upward through isViewExpanded.
 */
package com.peltador.android.features.you.youtab.composable.onboarding

import androidx.activity.ComponentActivity
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.peltador.android.features.you.youtab.YouScreenViewModel
import com.peltador.android.features.you.youtab.composable.interests.InterestsOnboardingBottomSheet
import com.peltador.android.utils.snackbar.SnackbarUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityFinder
import unnamed.InterestItems

@Composable

public fun OnBoardingContent(
    viewModel: YouScreenViewModel,
    allInterests: InterestItems,
    modifier: Modifier = Modifier,
    isViewExpanded: (Boolean) -> Unit
) {

    val activity: ComponentActivity? = ActivityFinder.find()
    // Null when no activity is found, in which case the snackbar dismissal below is skipped.
    val snackbarUtil = activity?.let { SnackbarUtil.forActivity(it) }

    val coroutineScope = rememberCoroutineScope()
    // With the partial state skipped, the settled value is Expanded or Hidden, so isViewExpanded
    // receives false only while hidden.
    val onBoardingBottomSheet = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.Hidden }
    )
    val currentState = onBoardingBottomSheet.currentValue
    // Keyed on the settled value, so the callback fires once per change rather than on every drag
    // frame.
    LaunchedEffect(currentState) {
        isViewExpanded(onBoardingBottomSheet.currentValue == SheetValue.Expanded)
    }

    // Both remembered scopes are cancelled when this composable leaves composition.
    val coroutineContext = rememberCoroutineScope()

    val selectedIds = viewModel.selectedIds
    val selectedTypes = viewModel.selectedTypes
    val sections = viewModel.sections

    fun hideSheetThenClose() {
        val hideJob = coroutineScope.launch { onBoardingBottomSheet.hide() }
        // Runs on completion, failure or cancellation alike, so the view model is told the sheet
        // is hidden in every case.
        hideJob.invokeOnCompletion { viewModel.onBottomSheetHidden() }
    }

    InterestsOnboardingBottomSheet(
        onSheetHide = ::hideSheetThenClose,
        sheetState = onBoardingBottomSheet,
        coroutineScope = coroutineContext,
        onPreviewReady = { previewList ->
            viewModel.onPreviewReady(previewList, onComplete = {
                coroutineScope.launch {
                    onBoardingBottomSheet.hide()
                    snackbarUtil?.hideSnackbar {}
                    // hide() has already suspended until the sheet finished hiding, so this pause
                    // comes before closeScreen.
                    delay(500)
                    viewModel.closeScreen()
                }
            })

        },
        allInterests = allInterests,
        interestsFilters = selectedIds,
        selectedInterestType = selectedTypes,
        sectionsMetadata = sections,
        onSkipClicked = { viewModel.onSkip() },
        onDoneClicked = { viewModel.onDone() },
        onNextClicked = { viewModel.onNext() },
        onTabSelected = { position -> viewModel.onTabSelected(position) },
        onSectionChanged = { position, section ->
            viewModel.onSectionChanged(
                position,
                section
            )
        },
        onInterestsReordered = { ids, sections ->
            viewModel.onInterestsReordered(
                ids,
                sections
            )
        },
        onTypeSelected = { type, position -> viewModel.onTypeSelected(type, position) },
        onItemClicked = { position -> viewModel.onItemClicked(position) },
        onSelectedIdsChanged = { selectedId -> viewModel.onSelectedIdsChanged(allInterests, selectedId) },
        modifier = modifier
    )
}
