/*
 * Builds the bottom sheets of the interests section: one for reordering interests, one for adding
 * interests once a download state has data, and a multi-page onboarding flow. Apart from the
 * onboarding pager state, these composables hold no state of their own. Lists, state flows and
 * analytics callbacks come from the caller and are forwarded to the page and content composables.
 * Onboarding pages follow the InterestOnboardingScreen entries in declaration order and advance by
 * launching scroll animations on the given scope. Each page is then moved by
 * pageTransformModifier, using getPageOffset.
 */
package com.peltador.android.features.you.youtab.composable.interests

import androidx.compose.foundation.layout.A
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

import com.peltador.android.coroutinesutils.DownloadState
import com.peltador.android.features.you.youtab.composable.onboarding.OnboardingChooseTopicPage
import com.peltador.android.features.you.youtab.composable.onboarding.OnboardingResultsPage
import com.peltador.android.interests.InterestOnboardingScreen
import com.peltador.android.utils.snackbar.SnackbarUtil

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import unnamed.jqf
import unnamed.rs5
import unnamed.ska
import unnamed.t89
import unnamed.uf1

/**
 * Every parameter is forwarded unchanged to ReorderInterestContent, and this function adds only
 * the uf1.h call around it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReorderInterestBottomSheet(
    list: List<Any>,
    scope: CoroutineScope,
    onDismiss: () -> Unit,
    sendReorderingImpression: () -> Unit,
    sendOnDismissReorderingInteraction: () -> Unit,
    updateList: (List<Any>) -> Unit,
    sheetState: SheetState,
) {
    uf1.h({ onDismiss() }, sheetState) {
        ReorderInterestContent(
            list,
            onDismiss,
            sendReorderingImpression,
            sheetState,
            scope,
            updateList,
            sendOnDismissReorderingInteraction = sendOnDismissReorderingInteraction,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddInterestBottomSheet(
    state: DownloadState<List<Any>>,
    scope: CoroutineScope,
    onDismiss: () -> Unit,
    addInterests: (List<Any>) -> Unit,
    sendAddInterestImpression: () -> Unit,
    sendSelectInterestMenuTap: (Any, List<Any>) -> Unit,
    sendDeSelectInterestMenuTap: (Any, List<Any>) -> Unit,
    sendOnDismissAddInterestInteraction: () -> Unit,
    sheetState: SheetState,
) {
    uf1.h({ onDismiss() }, sheetState) {
        // The offline and error branches are identical: each reads the current SnackbarUtil, shows
        // an error snackbar with an empty block and then calls onDismiss. Only the final branch
        // builds the add-interests content.
        jqf.e(
            state,
            {},
            offlineContent = {
                val snackbarUtil: SnackbarUtil = ska.c().current
                snackbarUtil.showErrorSnackbar {}
                onDismiss()
            },
            errorContent = {
                val snackbarUtil: SnackbarUtil = ska.c().current
                snackbarUtil.showErrorSnackbar {}
                onDismiss()
            },
            loadingContent = {
                uf1.m(onDismiss)
            },
            isRefreshing = false,
            contentPadding = PaddingValues(top = rs5.g(40)),
        ) {
            // it is the loaded list taken from the DownloadState, passed on together with the
            // caller's scope, sheet state and callbacks.
            AddInterestsContent(
                it,
                scope,
                onDismiss,
                addInterests,
                sheetState,
                sendAddInterestImpression,
                sendSelectInterestMenuTap,
                sendDeSelectInterestMenuTap,
                sendOnDismissAddInterestInteraction,
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InterestsOnboardingBottomSheet(
    onDismiss: () -> Unit,
    sheetState: SheetState,
    scope: CoroutineScope,
    setOnboardingUserInterests: (List<Any>) -> Unit,
    allInterests: t89,
    getOnboardingResult: StateFlow<DownloadState<List<Any>>>,
    getSelectedOnboardingResults: StateFlow<List<Any>>,
    getSelectedOnboardingTopics: StateFlow<List<Any>>,
    sendOnboardingFirstPageImpression: () -> Unit,
    sendOnboardingSecondPageImpression: () -> Unit,
    sendOnOnboardingInitialCloseInteraction: () -> Unit,
    sendOnboardingTopicSelectInteraction: (Any) -> Unit,
    sendOnboardingSecondPageDeselectInterest: (List<Any>, List<Any>) -> Unit,
    sendOnboardingFinishTap: (List<Any>, List<Any>) -> Unit,
    toggleSelectedResult: (List<Any>, Any) -> Unit,
    toggleSelectedTopic: (List<Any>) -> Unit,
    submitFilteredInterest: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The page count equals the number of InterestOnboardingScreen entries, and the page index is
    // used below to index entries. Adding or reordering enum entries therefore changes which page
    // appears at which index.
    val pagerState = rememberPagerState { InterestOnboardingScreen.entries.size }
    uf1.h(onDismiss, sheetState, modifier, false) {
        // Pages are only advanced from code, never by swiping
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.A(),
            userScrollEnabled = false,
        ) { page ->
            when (InterestOnboardingScreen.entries[page]) {
                InterestOnboardingScreen.Topics -> {
                    OnboardingChooseTopicPage(
                        scope,
                        onDismiss,
                        { scope.launch { pagerState.animateScrollToPage(page + 1) } },
                        allInterests.b(),
                        sendOnboardingFirstPageImpression,
                        sendOnboardingTopicSelectInteraction,
                        submitFilteredInterest,
                        sendOnOnboardingInitialCloseInteraction,
                        getSelectedOnboardingTopics,
                        toggleSelectedTopic,
                        Modifier.pageTransformModifier(page, pagerState),
                    )
                }
                InterestOnboardingScreen.Results -> {
                    OnboardingResultsPage(
                        { previewList, selectedSection ->
                            sendOnboardingFinishTap(previewList, selectedSection)
                            // The finish tap is reported with both lists before previewList is
                            // stored as the user's interests. The page scroll is launched last and
                            // runs asynchronously on the scope.
                            setOnboardingUserInterests(previewList)
                            scope.launch { pagerState.animateScrollToPage(page + 1) }
                        },
                        getOnboardingResult,
                        getSelectedOnboardingResults,
                        sendOnboardingSecondPageImpression,
                        sendOnboardingSecondPageDeselectInterest,
                        toggleSelectedResult,
                        Modifier.pageTransformModifier(page, pagerState),
                    )
                }
            }
        }
    }
}

// Signed distance of the given page from the current scroll position, in pages
fun PagerState.getPageOffset(page: Int): Float {
    // With x() returning 1 and y() returning 0.25, page 1 gives 0.25, page 2 gives -0.75 and page
    // 0 gives 1.25, so the sign shows which side of the current position the page lies on.
    return x() - page + y()
}

// Slides and fades a page according to its distance from the current scroll position
fun Modifier.pageTransformModifier(x: Int, pagerState: PagerState): Modifier =
    graphicsLayer {
        val pageOffset = pagerState.getPageOffset(x)
        // Takes the upper 32 bits of the Long from b(), reinterprets them as a Float and scales
        // that by pageOffset. An offset of 0 yields 0, and an offset of 0.5 yields half of that
        // Float.
        K(Float.fromBits((b() shr 32).toInt()) * pageOffset)
        // The value passed is 1 at offset 0, 0.5 at offset ±0.5 and 0 at ±1, and it turns negative
        // for pages more than one page away.
        c(1 - abs(pageOffset))
    }
