/*
 * Renders the utility "You" tab as one swipe-to-refresh lazy list whose sections depend on the
 * view model's content state. Clicks, swipes and see-all events go back to UtilityYouTabViewModel
 * or to the navigation callbacks. The entry composable collects the UI state, the now-playing id
 * and a section deep link, then hands plain values and callbacks to the private list builder. A
 * refresh either reloads the data and bumps a carousel reset token, or, when offline, shows a
 * snackbar whose action retries. A deep link to the "onYourList" section becomes an action that a
 * launched effect carries out: it pages the list until the item keyed "on_your_list" is visible,
 * then marks the link consumed.
 */
package com.peltador.android.features.you.youtab.composable.utility

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.features.you.youtab.YouScreenViewModel
import com.peltador.android.features.you.youtab.activitygrid.LoadType
import com.peltador.android.features.you.youtab.composable.TabHeaderContent
import com.peltador.android.features.you.youtab.utility.SeeAllElement
import com.peltador.android.features.you.youtab.utility.SwipeDirection
import com.peltador.android.features.you.youtab.utility.UtilitySection
import com.peltador.android.features.you.youtab.utility.UtilityYouTabViewModel
import com.peltador.android.features.you.youtab.utility.models.NewsletterItem
import com.peltador.android.utils.composeutils.launchedEffectRepeatOnResume
import com.peltador.android.utils.snackbar.SnackbarUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import unnamed.AppColors
import unnamed.ArticlesSharedSection
import unnamed.ColorTokens
import unnamed.DeepLinkTarget
import unnamed.ExploreTodaysNewsPrompt
import unnamed.LocalSnackbar
import unnamed.Logger
import unnamed.NothingToSeeYetPrompt
import unnamed.OnYourListItem
import unnamed.QueueItem
import unnamed.RecentlyViewedItem
import unnamed.RecentlyViewedSection
import unnamed.SavedArticleItem
import unnamed.SavedArticlesSection
import unnamed.SectionDeepLink
import unnamed.SharedArticleItem
import unnamed.Spacing
import unnamed.UtilityContentState
import unnamed.UtilityYouTabUiState
import unnamed.WindowSizeInfo
import unnamed.asComposeColor
import unnamed.calculateWindowSizeInfo
import unnamed.currentComponentActivity
import unnamed.sectionHorizontalPadding
import unnamed.visibleIf

/**
 * Owns all state and side effects for the tab. Both view models default to Hilt instances, so
 * callers normally pass only the navigation callbacks, the deep-link flow and the scroll-to-top
 * flow.
 */
@Composable
fun UtilityYouTabContent(
    navigateToRecentlyViewed: () -> Unit,
    navigateToArticlesShared: () -> Unit,
    onExploreTodaysNews: () -> Unit,
    sectionDeepLinkFlow: StateFlow<DeepLinkTarget>,
    onSectionDeepLinkConsumed: (SectionDeepLink) -> Unit,
    scrollToTopFlow: Flow<Int>,
    modifier: Modifier = Modifier,
    navigateToSavedArticles: () -> Unit = {},
    viewModel: UtilityYouTabViewModel = hiltViewModel(),
    youScreenViewModel: YouScreenViewModel = hiltViewModel(),
) {
    // Collected with lifecycle awareness, so no new values arrive while the lifecycle is below
    // started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // remember keeps the mapped flow stable across recompositions; without it a new flow would be
    // built and collected again each time. Only the id is kept and repeated ids are dropped, so
    // changes to the now-playing value that keep the same id emit nothing. The initial null means
    // no queue row counts as playing until the first value arrives.
    val currentlyPlayingId by remember {
        viewModel.nowPlaying
            .map { it?.id }
            .distinctUntilChanged()
    }.collectAsStateWithLifecycle(initialValue = null)
    // Uses plain collectAsState, so unlike uiState the deep link keeps being collected whatever
    // the lifecycle state, for as long as this is composed.
    val sectionDeepLink by sectionDeepLinkFlow.collectAsState()
    // One list state is shared by the list, the scroll-to-top effect and the deep-link search, so
    // all three act on the same scroll position.
    val lazyListState = rememberLazyListState()
    val snackbar = LocalSnackbar.current
    // rememberSaveable keeps the token across configuration changes, so its value changes only
    // when an online refresh increments it.
    var carouselResetToken by rememberSaveable { mutableIntStateOf(0) }
    // Recomputed on every recomposition from the current deep link and list state. The
    // LaunchedEffect below restarts only when the result is no longer equal to the previous one.
    val deepLinkAction = toOnYourListDeepLinkAction(sectionDeepLink, uiState.onYourList)

    // Offline: offer a retry instead of reloading.
    fun handleRefresh() {
        // Example: when online, the token goes from 0 to 1 before reloadData is called, so content
        // that reads LocalCarouselScrollReset sees a new value together with the reload.
        if (youScreenViewModel.isOnline()) {
            carouselResetToken++
            viewModel.reloadData()
        } else {
            // The retry lambda calls handleRefresh again when it is tapped. A retry made while
            // still offline therefore shows the same snackbar again rather than reloading.
            snackbar.showMessage(canDismiss = false, withSnackbar = true) {
                handleRefresh()
            }
        }
    }

    // Keyed on the action. A change from Pending to ScrollToKey or NothingToScroll cancels the old
    // run and starts a new one, so a deep link that arrived before the list was fetched is still
    // handled once the fetch completes.
    LaunchedEffect(deepLinkAction) {
        consumeOnYourListDeepLinkAction(deepLinkAction, lazyListState, onSectionDeepLinkConsumed)
    }

    // Scroll to the top whenever the flow emits.
    LaunchedEffect(scrollToTopFlow) {
        // collect does not return while the flow stays active, so this effect keeps listening for
        // as long as the composable is composed. The emitted value is ignored; each emission only
        // triggers the scroll.
        scrollToTopFlow.collect { lazyListState.animateScrollToItem(0) }
    }

    // The offline callback reuses handleRefresh for its retry, so a tap on the snackbar goes
    // through the same online check as a pull to refresh.
    launchedEffectRepeatOnResume(Unit) {
        refreshInBackground(viewModel, youScreenViewModel) {
            snackbar.showMessage(canDismiss = false, withSnackbar = true) {
                handleRefresh()
            }
        }
    }

    // Keyed on Unit, so playback state is forwarded to the view model for the whole time this is
    // composed, and recomposition never restarts the collection.
    LaunchedEffect(Unit) {
        viewModel.getPlaybackState().collect { viewModel.onPlaybackState(it) }
    }

    // activity may be null, and it is still passed as is to every open* call below.
    val activity = currentComponentActivity()
    // With no activity there is no window size info, so sectionHorizontalPadding and QueueSection
    // receive null.
    val windowSizeInfo = if (activity == null) null else calculateWindowSizeInfo(activity)
    val density = LocalDensity.current
    // Starts at 0.dp and is then set from the measured header height. This pushes the refresh
    // indicator below the header instead of drawing it over the header.
    var swipeIndicatorOffset by remember { mutableStateOf(0.dp) }
    val isRefreshing = uiState.isRefreshing

    Column(
        modifier =
            modifier
                .fillMaxSize()
                .background(ColorTokens.background.asComposeColor()),
    ) {
        // The swipe state is driven by uiState.isRefreshing, so the spinner follows the view
        // model. onRefresh only starts the refresh; it does not end it.
        SwipeRefresh(
            state = rememberSwipeRefreshState(isRefreshing = isRefreshing),
            onRefresh = { handleRefresh() },
            modifier = Modifier.fillMaxSize(),
            indicatorPadding = PaddingValues(top = swipeIndicatorOffset),
            indicator = { state, trigger ->
                SwipeRefreshIndicator(
                    state = state,
                    refreshTriggerDistance = trigger,
                    modifier = Modifier.visibleIf(isRefreshing),
                    backgroundColor = AppColors.current.indicatorBackground,
                    contentColor = AppColors.current.indicatorContent,
                )
            },
        ) {
            // Content below can read the current token through this local. The value changes only
            // when handleRefresh runs while online.
            CompositionLocalProvider(LocalCarouselScrollReset provides carouselResetToken) {
                // The see-all element callbacks for four sections first report the click to
                // onSeeAllClick with their section, then navigate or open the target.
                UtilityYouTabLazyColumn(
                    uiState = uiState,
                    lazyListState = lazyListState,
                    youScreenViewModel = youScreenViewModel,
                    onRecentlyViewedSeeAll = { element: SeeAllElement ->
                        viewModel.onSeeAllClick(UtilitySection.RECENTLY_VIEWED, element)
                        navigateToRecentlyViewed()
                    },
                    onSavedArticlesSeeAll = { element: SeeAllElement ->
                        viewModel.onSeeAllClick(UtilitySection.SAVED_ARTICLES, element)
                        navigateToSavedArticles()
                    },
                    onArticlesSharedSeeAll = { element: SeeAllElement ->
                        viewModel.onSeeAllClick(UtilitySection.ARTICLES_SHARED, element)
                        navigateToArticlesShared()
                    },
                    onExploreClick = onExploreTodaysNews,
                    onRecentlyViewedItemClick = { item: RecentlyViewedItem ->
                        viewModel.openRecentlyViewedItem(activity, item)
                    },
                    onOnYourListItemClick = { item: OnYourListItem ->
                        viewModel.openOnYourListItem(activity, item)
                    },
                    onNewsletterClick = { item: NewsletterItem ->
                        viewModel.openNewsletterItem(activity, item)
                    },
                    onNewsletterFollowClick = { item: NewsletterItem ->
                        viewModel.updateNewsletterSubscription(item.id, item.isSubscribed)
                    },
                    onNewslettersSeeAllClick = { viewModel.openNewsletters(activity) },
                    onSavedArticleClick = { item: SavedArticleItem ->
                        viewModel.openSavedArticle(activity, item)
                    },
                    onSharedArticleClick = { item: SharedArticleItem ->
                        viewModel.openSharedArticle(activity, item)
                    },
                    onSectionSeeAll = viewModel::onSectionSeeAllClick,
                    onSectionItemClick = viewModel::onSectionItemClick,
                    onSavedArticleAction = viewModel::onSavedArticleAction,
                    onSectionSwiped = viewModel::onSectionSwiped,
                    onOnYourListSeeAll = { element: SeeAllElement ->
                        viewModel.onSeeAllClick(UtilitySection.ON_YOUR_LIST, element)
                        viewModel.openOnYourList(activity)
                    },
                    playingQueueItemId = currentlyPlayingId,
                    onQueueItemPlay = { item: QueueItem -> viewModel.onQueueItemSelected(item) },
                    onQueueRetry = { viewModel.retryQueue() },
                    onQueueItemClicked = { item: QueueItem -> viewModel.onQueueItemSelected(item) },
                    onQueueItemRemoved = { item: QueueItem -> viewModel.removeFromQueue(item) },
                    onQueueSwiped = { direction: SwipeDirection -> viewModel.onQueueSwiped(direction) },
                    windowSizeInfo = windowSizeInfo,
                    onHeaderHeightChanged = { height: Int ->
                        swipeIndicatorOffset = with(density) { height.toDp() }
                    },
                )
            }
        }
    }
}

/**
 * Builds the list in a fixed order: header, saved articles, recently viewed, newsletters, on your
 * list, queue, articles shared, then a prompt and a bottom spacer. Apart from the header, which
 * item appears depends only on contentState. Keys are unique within any one state.
 */
@Composable
private fun UtilityYouTabLazyColumn(
    uiState: UtilityYouTabUiState,
    lazyListState: LazyListState,
    youScreenViewModel: YouScreenViewModel,
    onRecentlyViewedSeeAll: (SeeAllElement) -> Unit,
    onSavedArticlesSeeAll: (SeeAllElement) -> Unit,
    onArticlesSharedSeeAll: (SeeAllElement) -> Unit,
    onExploreClick: () -> Unit,
    onRecentlyViewedItemClick: (RecentlyViewedItem) -> Unit,
    onOnYourListItemClick: (OnYourListItem) -> Unit,
    onNewsletterClick: (NewsletterItem) -> Unit,
    onNewsletterFollowClick: (NewsletterItem) -> Unit,
    onNewslettersSeeAllClick: () -> Unit,
    onSavedArticleClick: (SavedArticleItem) -> Unit,
    onSharedArticleClick: (SharedArticleItem) -> Unit,
    onSectionSeeAll: (UtilitySection) -> Unit,
    onSectionItemClick: (String, UtilitySection, String?) -> Unit,
    onSavedArticleAction: (String, Boolean) -> Unit,
    onSectionSwiped: (UtilitySection, SwipeDirection) -> Unit,
    onOnYourListSeeAll: (SeeAllElement) -> Unit,
    playingQueueItemId: String?,
    onQueueItemPlay: (QueueItem) -> Unit,
    onQueueRetry: () -> Unit,
    onQueueItemClicked: (QueueItem) -> Unit,
    onQueueItemRemoved: (QueueItem) -> Unit,
    onQueueSwiped: (SwipeDirection) -> Unit,
    windowSizeInfo: WindowSizeInfo?,
    onHeaderHeightChanged: (Int) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = lazyListState,
    ) {
        // Reports the measured header height in pixels; the caller converts it to dp for the
        // refresh indicator offset.
        item(key = "header") {
            TabHeaderContent(
                youScreenViewModel,
                Modifier.onSizeChanged { onHeaderHeightChanged(it.height) },
            )
        }
        // Recently viewed is the only section shown in ExploreOnly as well as in Populated.
        // NothingToSee shows none of the sections.
        val showRecentlyViewed =
            uiState.contentState == UtilityContentState.Populated ||
                uiState.contentState == UtilityContentState.ExploreOnly
        if (uiState.contentState == UtilityContentState.Populated) {
            item(key = "saved_articles") {
                SavedArticlesSection(
                    state = uiState.savedArticles,
                    totalCount = uiState.savedArticlesCount,
                    onItemClick = onSavedArticleClick,
                    onSeeAllElementClick = onSavedArticlesSeeAll,
                    onSeeAllClick = { onSectionSeeAll(UtilitySection.SAVED_ARTICLES) },
                    onItemAction = onSavedArticleAction,
                    onSwipe = { direction -> onSectionSwiped(UtilitySection.SAVED_ARTICLES, direction) },
                    horizontalPadding = sectionHorizontalPadding(windowSizeInfo),
                )
            }
        }
        if (showRecentlyViewed) {
            item(key = "recently_viewed") {
                RecentlyViewedSection(
                    state = uiState.recentlyViewed,
                    onItemClick = onRecentlyViewedItemClick,
                    onSeeAllElementClick = onRecentlyViewedSeeAll,
                    onSeeAllClick = { onSectionSeeAll(UtilitySection.RECENTLY_VIEWED) },
                    onUrlClick = { url -> onSectionItemClick(url, UtilitySection.RECENTLY_VIEWED, null) },
                    onSwipe = { direction -> onSectionSwiped(UtilitySection.RECENTLY_VIEWED, direction) },
                    horizontalPadding = sectionHorizontalPadding(windowSizeInfo),
                )
            }
        }
        if (uiState.contentState == UtilityContentState.Populated) {
            item(key = "newsletters") {
                NewslettersSection(
                    state = uiState.newsletters,
                    onItemClick = onNewsletterClick,
                    onSeeAllElementClick = onNewslettersSeeAllClick,
                    onSeeAllClick = { onSectionSeeAll(UtilitySection.NEWSLETTERS) },
                    onFollowClick = onNewsletterFollowClick,
                    onSwipe = { direction -> onSectionSwiped(UtilitySection.NEWSLETTERS, direction) },
                    horizontalPadding = sectionHorizontalPadding(windowSizeInfo),
                )
            }
            // This key is the scroll target named in toOnYourListDeepLinkAction. If one is renamed
            // without the other, the deep-link scroll never finds its target and only logs a
            // warning.
            item(key = "on_your_list") {
                OnYourListSection(
                    state = uiState.onYourList,
                    totalCount = uiState.onYourListCount,
                    onItemClick = { id: String ->
                        // Resolve the clicked id back to its item before handing it on.
                        val selected = uiState.onYourList.data.orEmpty().firstOrNull { it.id == id }
                        if (selected != null) {
                            // Reached only when the id is still in the current data. A click on an
                            // id that has since left the list does nothing.
                            onOnYourListItemClick(selected)
                        }
                    },
                    onSeeAllElementClick = onOnYourListSeeAll,
                    onSeeAllClick = { onSectionSeeAll(UtilitySection.ON_YOUR_LIST) },
                    onSwipe = { direction -> onSectionSwiped(UtilitySection.ON_YOUR_LIST, direction) },
                    horizontalPadding = sectionHorizontalPadding(windowSizeInfo),
                )
            }
            // The queue gets the playing id as a predicate, so each row compares its own id with
            // playingQueueItemId. With a null playing id, no row matches.
            item(key = "queue") {
                QueueSection(
                    items = uiState.queue,
                    isPlaying = { id: String -> id == playingQueueItemId },
                    onItemPlay = onQueueItemPlay,
                    onItemClick = onQueueItemClicked,
                    onRetryClick = onQueueRetry,
                    onSeeAllClick = { onSectionSeeAll(UtilitySection.YOUR_QUEUE) },
                    onItemRemove = onQueueItemRemoved,
                    onSwipe = onQueueSwiped,
                    totalCount = uiState.queueTotalCount,
                    windowSizeInfo = windowSizeInfo,
                )
            }
            item(key = "articles_shared") {
                ArticlesSharedSection(
                    state = uiState.articlesShared,
                    onItemClick = onSharedArticleClick,
                    onSeeAllElementClick = onArticlesSharedSeeAll,
                    onSeeAllClick = { onSectionSeeAll(UtilitySection.ARTICLES_SHARED) },
                    onUrlClick = { url -> onSectionItemClick(url, UtilitySection.ARTICLES_SHARED, null) },
                    onSwipe = { direction -> onSectionSwiped(UtilitySection.ARTICLES_SHARED, direction) },
                    horizontalPadding = sectionHorizontalPadding(windowSizeInfo),
                )
            }
        }
        // Adds the trailing content. Populated adds nothing; the other two states add a prompt
        // wired to onExploreClick, then a spacer whose only size comes from navigationBarsPadding.
        when (uiState.contentState) {
            UtilityContentState.Populated -> Unit
            UtilityContentState.ExploreOnly -> {
                item(key = "explore_todays_news_prompt") {
                    ExploreTodaysNewsPrompt(
                        onExploreClick,
                        Modifier.padding(
                            horizontal = sectionHorizontalPadding(windowSizeInfo),
                            vertical = Spacing.large,
                        ),
                    )
                }
                item(key = "bottom_spacer") {
                    Spacer(modifier = Modifier.navigationBarsPadding())
                }
            }
            UtilityContentState.NothingToSee -> {
                item(key = "nothing_to_see_yet_prompt") {
                    NothingToSeeYetPrompt(
                        onExploreClick,
                        Modifier.padding(
                            horizontal = sectionHorizontalPadding(windowSizeInfo),
                            vertical = Spacing.large,
                        ),
                    )
                }
                // The key "bottom_spacer" also appears in the ExploreOnly branch. There is no
                // clash, because only one branch runs for a given state.
                item(key = "bottom_spacer") {
                    Spacer(modifier = Modifier.navigationBarsPadding())
                }
            }
        }
    }
}

/**
 * The background load is requested even when offline. The offline callback is added on top of the
 * load and does not replace it.
 */
private fun refreshInBackground(
    viewModel: UtilityYouTabViewModel,
    youScreenViewModel: YouScreenViewModel,
    onOffline: () -> Unit,
) {
    viewModel.load(LoadType.BACKGROUND)
    if (!youScreenViewModel.isOnline()) {
        onOffline()
    }
}

/**
 * Carries out one deep-link action. None and Pending leave the link unconsumed, so it can still be
 * handled after the action changes; NothingToScroll and ScrollToKey both consume it.
 */
private suspend fun consumeOnYourListDeepLinkAction(
    deepLinkAction: OnYourListDeepLinkAction,
    lazyListState: LazyListState,
    onSectionDeepLinkConsumed: (SectionDeepLink) -> Unit,
) {
    // Carries the same section name that toOnYourListDeepLinkAction matches on.
    val deepLink = SectionDeepLink("onYourList")
    when (deepLinkAction) {
        OnYourListDeepLinkAction.None, OnYourListDeepLinkAction.Pending -> return
        OnYourListDeepLinkAction.NothingToScroll -> {
            onSectionDeepLinkConsumed(deepLink)
            return
        }
        is OnYourListDeepLinkAction.ScrollToKey -> {
            // finally consumes the link even when the scroll throws or the effect is cancelled
            // mid-scroll. A failed or interrupted scroll therefore still clears the link, and a
            // missed target is only logged.
            try {
                val scrolled = animateScrollToItemWithKey(lazyListState, deepLinkAction.key)
                if (!scrolled) {
                    Logger.warn("[UtilityYouTabContent] On Your List deep link scroll missed its target")
                }
            } finally {
                onSectionDeepLinkConsumed(deepLink)
            }
        }
    }
}

/**
 * Maps the current deep link and the list's fetch state to an action. Examples: a target that is
 * not a SectionDeepLink, or one for another section, gives None; "onYourList" with
 * FetchState.Empty gives Pending; with three items loaded it gives ScrollToKey("on_your_list");
 * with null or empty data it gives NothingToScroll.
 */
private fun toOnYourListDeepLinkAction(
    deepLink: DeepLinkTarget,
    onYourList: FetchState<List<OnYourListItem>>,
): OnYourListDeepLinkAction {
    val sectionDeepLink = deepLink as? SectionDeepLink
    // A failed cast leaves null, which also fails this comparison, so targets that are not
    // sections return None.
    if (sectionDeepLink?.section != "onYourList") return OnYourListDeepLinkAction.None
    // Wait until the list has been fetched before deciding.
    if (onYourList is FetchState.Empty) return OnYourListDeepLinkAction.Pending
    // orEmpty treats a state carrying null data the same as an empty list.
    return if (onYourList.data.orEmpty().isNotEmpty()) {
        OnYourListDeepLinkAction.ScrollToKey("on_your_list")
    } else {
        OnYourListDeepLinkAction.NothingToScroll
    }
}

/**
 * Pages through the list until the item with [key] becomes visible and scrolls to it.
 * Restores the original position and returns false when the key is never found.
 */
private suspend fun animateScrollToItemWithKey(
    lazyListState: LazyListState,
    key: Any,
): Boolean {
    // Saved so the position can be restored exactly when the key is never found.
    val firstVisibleItemIndex = lazyListState.firstVisibleItemIndex
    val firstVisibleItemScrollOffset = lazyListState.firstVisibleItemScrollOffset
    // layoutInfo lists only visible items, so a target above the viewport could never be found by
    // scrolling down. Jumping to index 0 lets the downward search cover the whole list. When the
    // key is already visible, no jump is made.
    if (lazyListState.layoutInfo.visibleItemsInfo.none { it.key == key }) {
        lazyListState.scrollToItem(index = 0)
    }
    var targetIndex = lazyListState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == key }?.index
    while (targetIndex == null) {
        // The index just past the last visible item; with nothing visible, -1 + 1 gives 0.
        // Example: with items 0 to 2 visible, nextIndex is 3.
        val nextIndex = (lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1) + 1
        // Reaching totalItemsCount means the search has passed the last item without seeing the
        // key, so the saved position is restored and the search reports failure.
        if (nextIndex >= lazyListState.layoutInfo.totalItemsCount) {
            lazyListState.scrollToItem(
                index = firstVisibleItemIndex,
                scrollOffset = firstVisibleItemScrollOffset,
            )
            return false
        }
        // animateScrollToItem suspends until the scroll finishes, so the layoutInfo read next
        // shows the new position. Example: 8 items, key at index 4, items 0 to 2 visible. The list
        // scrolls to 3, items 3 to 5 become visible, and index 4 is found.
        lazyListState.animateScrollToItem(index = nextIndex)
        targetIndex = lazyListState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == key }?.index
    }
    // The final scroll moves the found item to the top of the viewport, as far as the end of the
    // list allows, rather than leaving it wherever it first appeared.
    lazyListState.animateScrollToItem(index = targetIndex)
    return true
}
