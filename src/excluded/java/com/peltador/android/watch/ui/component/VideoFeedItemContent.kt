/*
 * Renders one feed item by index inside a lazy list. Video items get a black full-page box with an
 * inner area sized by two Dp states, and ad items get native ad content. Plain values such as the
 * mute, fullscreen and playing flags are fixed when the instance is built. The State and
 * MutableState fields are read during composition, so their changes recompose the item. Each
 * callback is wrapped so it carries the item's index and the item itself, and the current page is
 * found by comparing the index with indexState.
 */
package com.peltador.android.watch.ui.component

import com.peltador.android.R

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import com.peltador.android.ads.nativead.ui.NativeAdContent
import com.peltador.android.watch.ui.state.FeedUiItemType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AnalyticEvents
import unnamed.FeedScrollState
import unnamed.ToggleIcons

/**
 * Writes from children go back through the shared states: seekLabelState is reset, expandedState
 * is set, and the sheet is expanded on scope. The caller observes these states.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class VideoFeedItemContent(
    private val items: List<FeedUiItemType>,
    private val seekStateAnchor: State<Dp>,
    private val playbackStateAnchor: State<Dp>,
    private val keys: Set<Any>,
    private val sheetState: BottomSheetScaffoldState,
    private val onItemSelectedCallback: (FeedUiItemType) -> Unit,
    private val onIndexSelected: (Int, FeedUiItemType) -> Unit,
    private val isMuted: Boolean,
    private val isFullscreen: Boolean,
    private val isPlaying: Boolean,
    private val scrollState: FeedScrollState?,
    private val onPlayerStateChange: (Any?) -> Unit,
    private val onPlayButton: (Boolean, Int, FeedUiItemType) -> Unit,
    private val onPlayerStateListener: (Int, FeedUiItemType) -> Unit,
    private val onPauseButton: (Any?, Int, FeedUiItemType) -> Unit,
    private val onSeekBack: (Any?, Any?) -> Unit,
    private val onSeekForward: (Any?, Any?, Any?) -> Unit,
    private val onControlAction: (Any?, Any?, Any?) -> Unit,
    private val onActionButton: (Any?, Int, FeedUiItemType, ComponentActivity) -> Unit,
    private val activity: ComponentActivity,
    private val scope: CoroutineScope,
    private val analyticEvents: AnalyticEvents,
    private val indexState: MutableIntState,
    private val seekLabelState: MutableState<SeekLabelState>,
    private val expandedState: MutableState<Boolean>,
    private val summaryState: MutableState<Boolean>,
    private val showDefaultControls: Boolean,
) {

    /**
     * items[index] throws if the index is outside the list. Item types other than video and ad
     * draw nothing.
     */
    @Composable
    operator fun invoke(
        target: LazyItemScope,
        index: Int,
    ) {
        val realMainItem = items[index]
        when (realMainItem) {
            is FeedUiItemType.VideoFeedUiItem -> {
                Box(
                    modifier = with(target) { Modifier.fillParentMaxSize() }
                        .background(color = Color.Black)
                ) {
                    // The inner box's height comes from seekStateAnchor and its top padding from
                    // playbackStateAnchor. Both are read here, so changing either recomposes this
                    // item.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(seekStateAnchor.value)
                            .padding(top = playbackStateAnchor.value)
                    ) {
                        // keys is a plain Set, which derivedStateOf cannot observe on its own.
                        // Wrapping it in State lets the derivation see each new set.
                        val currentKeys by rememberUpdatedState(keys)
                        // Follows the latest keys set; recreated only when the video id changes
                        val scrollEnabled by remember(realMainItem.id) {
                            derivedStateOf { realMainItem.id in currentKeys }
                        }
                        val isCurrentPage = index == indexState.intValue
                        val seeking = seekLabelState.value
                        // Only a fully expanded sheet counts; a partially expanded sheet gives
                        // false.
                        val isExpanded = sheetState.bottomSheetState.currentValue == SheetValue.Expanded
                        // The play lambda passes the inverse of isMuted along with the index and
                        // item. The last lambda expands the bottom sheet on the stored scope.
                        videoContainerWithState(
                            index,
                            isCurrentPage,
                            realMainItem,
                            { onItemSelectedCallback(realMainItem) },
                            scrollEnabled,
                            { onIndexSelected(index, realMainItem) },
                            isMuted,
                            isFullscreen,
                            isPlaying,
                            seeking,
                            isExpanded,
                            { seekLabelState.value = SeekLabelState.None },
                            scrollState,
                            onPlayerStateChange,
                            { onPlayButton(!isMuted, index, realMainItem) },
                            { onPlayerStateListener(index, realMainItem) },
                            { value -> onPauseButton(value, index, realMainItem) },
                            { expanded -> expandedState.value = expanded },
                            onSeekBack,
                            onSeekForward,
                            onControlAction,
                            { value -> onActionButton(value, index, realMainItem, activity) },
                            { scope.launch { sheetState.bottomSheetState.expand() } },
                            analyticEvents,
                            Modifier.fillMaxSize().testTag("video_container$index"),
                        )

                        // The swipe-up hint appears on the second item only while the first page
                        // is current and summaryState is true. With indexState 0 and summaryState
                        // true, item 1 shows it; at indexState 1, the hint goes away.
                        if (
                            index == 1 &&
                            summaryState.value &&
                            indexState.intValue == 0
                        ) {
                            OnboardingSwipeUp()
                        }
                    }
                }
            }

            is FeedUiItemType.AdFeedUiItem -> {
                Box(
                    modifier = with(target) { Modifier.fillParentMaxSize() }
                        .background(color = Color.Black)
                ) {
                    val ad = realMainItem.ad
                    val isCurrentPage = indexState.intValue == index
                    // The mute callback forwards the ad's muted value. The two listener lambdas
                    // are gated differently: with showDefaultControls false and muted true, only
                    // the second fires; with showDefaultControls true and muted false, both fire.
                    NativeAdContent(
                        ad,
                        Modifier.fillMaxSize(),
                        isMuted,
                        isCurrentPage,
                        true,
                        ToggleIcons(R.drawable.ic_mute, R.drawable.ic_volume),
                        true,
                        { muted -> onPlayButton(muted, index, realMainItem) },
                        {},
                        { if (showDefaultControls && !isMuted) onPlayerStateListener(index, realMainItem) },
                        { if (showDefaultControls || isMuted) onPlayerStateListener(index, realMainItem) },
                    )

                    // The offline header is drawn over ads only outside fullscreen.
                    if (!isFullscreen) {
                        OfflineErrorHeader()
                    }
                }
            }
        }
    }
}
