/*
 * Builds the You tab's sections screen from UtilityYouTabViewModel's five fetch states. Each
 * non-empty state becomes one section, in a fixed order, and SectionCarousel draws it as a titled
 * row of tiles. A tap does not open its item directly: the carousel wraps it in a YouTabNavEvent
 * for onItemClick, and the caller feeds it back through events. The open extension then tracks the
 * tap where it has a tracking call and asks the view model to open the item. The items extension
 * pulls each state's list out by type. A flag kept in saved state swaps the whole screen for the
 * list of shared articles.
 */
package com.peltador.android.features.you.youtab.composable.utility

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.peltador.android.R
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.features.you.youtab.YouScreenViewModel
import com.peltador.android.features.you.youtab.activitygrid.LoadType
import com.peltador.android.features.you.youtab.composable.YouTabNavEvent
import com.peltador.android.features.you.youtab.utility.UtilitySection
import com.peltador.android.features.you.youtab.utility.UtilityYouTabViewModel
import com.peltador.android.features.you.youtab.utility.models.NewsletterItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import unnamed.OnYourListItem
import unnamed.RecentlyViewedItem
import unnamed.SavedArticleEntity
import unnamed.SharedArticleEntry
import unnamed.findComponentActivity
import unnamed.toSavedArticleItem
import unnamed.toSharedArticleItem
import unnamed.YouTabDeeplink as DeepLink

/**
 * The You tab's screen of utility sections: recently viewed, on your list, saved, articles shared
 * and newsletters, each a carousel of [UtilityYouTabViewModel]'s items. A tap goes out through
 * [onItemClick] and comes back on [events], where the view model tracks it and opens the item. A
 * deep link naming a section's region ("you/saved") scrolls to that section.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UtilityYouTabScreen(
    onSettingsClick: () -> Unit,
    onSignInClick: () -> Unit,
    onBackClick: () -> Unit,
    deepLinkFlow: StateFlow<DeepLink?>,
    onItemClick: (YouTabNavEvent) -> Unit,
    events: Flow<YouTabNavEvent>,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: UtilityYouTabViewModel = hiltViewModel(),
    youScreenViewModel: YouScreenViewModel = hiltViewModel(),
) {
    // The articles shared section's "See all" opens the full list of the reader's shares in place.
    var showArticlesShared by rememberSaveable { mutableStateOf(false) }
    // While the shares list is open, nothing below is composed. The sections, their effects and
    // the deep-link scroll wait until the flag is cleared.
    if (showArticlesShared) {
        // Back closes the shares list and shows the sections again, instead of leaving the tab.
        BackHandler { showArticlesShared = false }
        ArticlesYouSharedScreen(onBack = { showArticlesShared = false }, modifier = modifier)
        return
    }
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // A null userState means no reader is signed in. It decides both whether the sign-in item
    // appears and where the sections start.
    val userState by youScreenViewModel.userState.collectAsState()
    val deepLink by deepLinkFlow.collectAsState()
    // This can be null. It is passed as is to the open extension and from there to the view
    // model's open calls.
    val activity = findComponentActivity()
    val listState = rememberLazyListState()
    // A screen opened by a link goes back to the main screen rather than leaving the app.
    val openedByLink = remember { deepLinkFlow.value != null }
    // This is only enabled when the screen was first composed with a link pending. A link that
    // arrives later leaves the normal back behaviour in place, because remember computed the flag
    // once.
    BackHandler(enabled = openedByLink) { onBackClick() }

    // Sections keep what they show while they load again on a return to the tab.
    LaunchedEffect(Unit) { viewModel.loadData(LoadType.BACKGROUND) }
    // Signing in or out loads every section again for the new reader.
    LaunchedEffect(Unit) { viewModel.sharedEvents.collect { viewModel.onAuthChanged() } }
    // Keyed on events and activity, so a new flow or a new activity restarts the collection, and
    // later taps open with the current activity.
    LaunchedEffect(events, activity) {
        events.collect { event -> viewModel.open(activity, event) }
    }

    // Each state's data is filtered to the expected type. A state without data, or with items of
    // another type, gives an empty list and hides its section.
    val recentlyViewed = uiState.recentlyViewedState.items<RecentlyViewedItem>()
    val onYourList = uiState.onYourListState.items<OnYourListItem>()
    // Saved and shared entries go through their converters. Any entry the converter returns null
    // for is dropped, and a section whose entries all drop is hidden.
    val saved = uiState.savedArticlesState.items<SavedArticleEntity>().mapNotNull { it.toSavedArticleItem() }
    val shared = uiState.articlesSharedState.items<SharedArticleEntry>().mapNotNull { it.toSharedArticleItem() }
    val newsletters = uiState.newslettersState.items<NewsletterItem>()
    // This order is both the order on screen and the order linkedIndex counts in. An empty list
    // leaves only the header, plus the sign-in item when no reader is signed in.
    val sections = buildList {
        if (recentlyViewed.isNotEmpty()) add(UtilitySection.RECENTLY_VIEWED)
        if (onYourList.isNotEmpty()) add(UtilitySection.ON_YOUR_LIST)
        if (saved.isNotEmpty()) add(UtilitySection.SAVED_ARTICLES)
        if (shared.isNotEmpty()) add(UtilitySection.ARTICLES_SHARED)
        if (newsletters.isNotEmpty()) add(UtilitySection.NEWSLETTERS)
    }

    // The header (and the sign-in prompt for a reader who is not signed in) come before the sections.
    val sectionsStart = if (userState == null) 2 else 1
    // Scrolls once the linked section has items to show; later reloads don't scroll again.
    val linkedIndex = sections.indexOfFirst { it.region == deepLink?.destination }
    // The key is whether linkedIndex is at least 0, not the index itself. Sections appearing or
    // vanishing above the linked one therefore shift the index without starting a new scroll.
    LaunchedEffect(deepLink, linkedIndex >= 0) {
        if (linkedIndex >= 0) listState.animateScrollToItem(sectionsStart + linkedIndex)
    }

    // Only the LoadingInBackground state shows the pull indicator, and it shows while at least one
    // of the five sections is in that state; no other state of a section shows it.
    val isRefreshing = listOf(
        uiState.recentlyViewedState,
        uiState.onYourListState,
        uiState.savedArticlesState,
        uiState.articlesSharedState,
        uiState.newslettersState,
    ).any { it is FetchState.LoadingInBackground }

    // A pull calls refreshAll, then reloadData, then the caller's onRefresh, in that order.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = {
            viewModel.refreshAll()
            viewModel.reloadData()
            onRefresh()
        },
        modifier = modifier.fillMaxSize(),
    ) {
        // Items are keyed as header, sign-in and each section's region. The region keys must
        // differ between sections, since LazyColumn rejects duplicate keys, and the same regions
        // are what linkedIndex matches a link's destination against.
        LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
            item(key = "header") {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.you_tab_title),
                        style = MaterialTheme.typography.headlineMedium,
                        modifier = Modifier.weight(1f),
                    )
                    IconButton(onClick = onSettingsClick) {
                        Icon(Icons.Filled.Settings, contentDescription = stringResource(R.string.action_settings))
                    }
                }
            }
            // This item is present only for a reader who is not signed in, which is why
            // sectionsStart is 2 in that case.
            if (userState == null) {
                item(key = "sign-in") {
                    Button(onClick = onSignInClick, modifier = Modifier.padding(horizontal = 16.dp)) {
                        Text(stringResource(R.string.loginOrCreate))
                    }
                }
            }
            sections.forEach { section ->
                item(key = section.region) {
                    // Keyed on the section, so it runs when the section's item enters composition.
                    // An item that leaves the list's composition and comes back runs it again.
                    LaunchedEffect(section) { viewModel.trackSectionView(section) }
                    // sections only holds the five values added above, so the else branch below is
                    // the newsletters section.
                    when (section) {
                        UtilitySection.RECENTLY_VIEWED -> SectionCarousel(
                            title = stringResource(R.string.recently_viewed),
                            items = recentlyViewed,
                            titleOf = { it.title },
                            subtitleOf = { it.sectionName },
                            onClick = { item, index -> onItemClick(YouTabNavEvent.OpenRecentlyViewed(item, index)) },
                        )
                        UtilitySection.ON_YOUR_LIST -> SectionCarousel(
                            title = stringResource(R.string.on_your_list),
                            items = onYourList,
                            titleOf = { it.title },
                            subtitleOf = { it.subtitle },
                            onClick = { item, index -> onItemClick(YouTabNavEvent.OpenOnYourListItem(item, index)) },
                        )
                        UtilitySection.SAVED_ARTICLES -> SectionCarousel(
                            title = stringResource(R.string.saved_section_title),
                            items = saved,
                            titleOf = { it.title },
                            subtitleOf = { null },
                            onClick = { item, index -> onItemClick(YouTabNavEvent.OpenSavedArticle(item, index)) },
                        )
                        // See all sets the flag read at the top of the screen, so the next
                        // composition shows the shares list in place of the whole screen.
                        UtilitySection.ARTICLES_SHARED -> SectionCarousel(
                            title = stringResource(R.string.articles_you_shared_title),
                            items = shared,
                            titleOf = { it.title },
                            subtitleOf = { null },
                            onClick = { item, index -> onItemClick(YouTabNavEvent.OpenSharedArticle(item, index)) },
                            onSeeAll = { showArticlesShared = true },
                        )
                        else -> SectionCarousel(
                            title = stringResource(R.string.your_newsletters),
                            items = newsletters,
                            titleOf = { it.productName },
                            subtitleOf = { it.description },
                            onClick = { item, _ -> onItemClick(YouTabNavEvent.OpenNewsletter(item)) },
                            onManage = { onItemClick(YouTabNavEvent.ManageNewsletters) },
                        )
                    }
                }
            }
        }
    }
}

/** The items of a section's state; none while it has no data. */
private inline fun <reified T> FetchState<List<Any>>.items(): List<T> = data.orEmpty().filterIsInstance<T>()

/** Tracks and opens the item a tap on the tab asked for. */
private fun UtilityYouTabViewModel.open(activity: ComponentActivity?, event: YouTabNavEvent) {
    // Each article or list tap is tracked before its item is opened. Newsletter taps and the
    // manage link are opened here without a tracking call.
    when (event) {
        is YouTabNavEvent.OpenRecentlyViewed -> {
            // Recently viewed and shared taps are tracked by the item's uri and its section; saved
            // taps pass the whole item instead.
            trackArticleOpen(event.item.uri, UtilitySection.RECENTLY_VIEWED, event.index)
            openRecentlyViewedItem(activity, event.item)
        }
        is YouTabNavEvent.OpenSavedArticle -> {
            trackSavedArticleOpen(event.item, event.index)
            openSavedArticleItem(activity, event.item)
        }
        is YouTabNavEvent.OpenSharedArticle -> {
            trackArticleOpen(event.item.uri, UtilitySection.ARTICLES_SHARED, event.index)
            openSharedArticleItem(activity, event.item)
        }
        is YouTabNavEvent.OpenOnYourListItem -> {
            // Items on the reader's list are tracked by id through the asset call, not by uri.
            trackAssetOpen(event.item.id, UtilitySection.ON_YOUR_LIST, event.index)
            openOnYourListItem(activity, event.item)
        }
        is YouTabNavEvent.OpenNewsletter -> openNewsletterItem(activity, event.item)
        YouTabNavEvent.ManageNewsletters -> openNewsletterManagement(activity)
    }
}

/** A section's title, with the newsletters' manage link, over a row of its items. */
@Composable
private fun <T> SectionCarousel(
    title: String,
    items: List<T>,
    titleOf: (T) -> String,
    subtitleOf: (T) -> String?,
    onClick: (T, Int) -> Unit,
    onManage: (() -> Unit)? = null,
    onSeeAll: (() -> Unit)? = null,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
            // Only the newsletters section passes onManage and only the shares section passes
            // onSeeAll, so the other headers show the title alone.
            if (onManage != null) {
                TextButton(onClick = onManage) {
                    Text(stringResource(R.string.your_newsletters_edit_content_description))
                }
            }
            if (onSeeAll != null) {
                TextButton(onClick = onSeeAll) {
                    Text(stringResource(R.string.you_tab_see_all))
                }
            }
        }
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // index counts from 0 within this row and is the position carried in the tap event for
            // tracking. For example, the third saved article sends index 2.
            itemsIndexed(items) { index, item ->
                Column(modifier = Modifier.width(160.dp).clickable { onClick(item, index) }.padding(vertical = 8.dp)) {
                    // Long titles are cut at three lines and end with an ellipsis.
                    Text(
                        text = titleOf(item),
                        style = MaterialTheme.typography.bodyLarge,
                        maxLines = 3,
                        overflow = TextOverflow.Ellipsis,
                    )
                    // A null or blank subtitle drops both the text and its spacer. The saved and
                    // shared sections always pass null, so their tiles show the title only.
                    subtitleOf(item)?.takeIf { it.isNotBlank() }?.let { subtitle ->
                        Spacer(Modifier.height(4.dp))
                        Text(text = subtitle, style = MaterialTheme.typography.bodySmall, maxLines = 2)
                    }
                }
            }
        }
    }
}
