/*
 * Renders one panel of a section front. When the default tab has loaded and fetching is allowed,
 * it asks SectionFrontViewModel to load the panel, then shows the view model's fetch state through
 * FetchStateLayout, with an error view that offers retry. Loaded content becomes a lazy list: each
 * story item becomes a card and each ad item becomes an ad slot fed by the view model's ad flow
 * for that slot. Story clicks and impressions report the story's position among stories only,
 * labelled with the lowercased section title. An optional ResourceTracker brackets loading, with
 * trackLoadStart before a refresh and trackLoadEnd when the content or the error view composes.
 */
package com.peltador.android.ribbon.destinations.sectionfront

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import coil3.compose.rememberAsyncImagePainter
import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.designsystem.uicompose.ui.tpl.XPNTypography
import com.peltador.android.features.games.gameshub.ui.components.ItemImpression
import com.peltador.android.navigation.NavigationSource
import com.peltador.android.utils.Key
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.Flow
import unnamed.AdViewState as AdState
import unnamed.AdViewWrapper
import unnamed.AssetTrackingData
import unnamed.AppTheme
import unnamed.FetchStateLayout
import unnamed.ListContent
import unnamed.ListContentScope
import unnamed.FrontContent as ListState
import unnamed.MainTabState
import unnamed.PanelContentWrapper
import unnamed.PanelErrorView
import unnamed.ResourceTracker
import unnamed.SectionFrontEntryPoint
import unnamed.SectionScope
import unnamed.SpacingTokens
import unnamed.StoryCard
import unnamed.StoryLayout
import unnamed.StoryText
import unnamed.TypographyTokens
import unnamed.currentActivity
import unnamed.findActivity
import unnamed.showsImageCredit

@Composable
public fun SectionFrontDestination(
    panel: UserPanel,
    defaultTabLoaded: Boolean,
    state: LazyListState,
    tabState: MainTabState,
    modifier: Modifier = Modifier,
    canFetchContent: Boolean = true,
    viewModel: SectionFrontViewModel = hiltViewModel(key = panel.panelId),
): Unit {
    val activity: ComponentActivity? = findActivity()
    // Without a resolvable entry point the panel is shown without a tracker.
    val entryPoint: SectionFrontEntryPoint? = remember {
        try {
            // A null activity makes the !! throw, and the catch turns that into a null entry point
            // as well; with no remember keys this lookup runs once per composition.
            EntryPointAccessors.fromActivity(activity!!, SectionFrontEntryPoint::class.java)
        } catch (e: Exception) {
            null
        }
    }
    val tracker: ResourceTracker? = entryPoint?.resourceTracker()
    LaunchedEffect(defaultTabLoaded, canFetchContent) {
        // The double negation reduces to defaultTabLoaded, so a refresh starts only when both
        // flags are true, and again each time either key changes to a state where both hold.
        if (!(defaultTabLoaded).not() && canFetchContent) {
            tracker?.trackLoadStart(panel.panelId)
            viewModel.refresh(panel)
        }
    }
    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
    // Re-registers the observer whenever the lifecycle owner changes; the returned wrapper removes
    // the old observer, so only one observer stays attached.
    DisposableEffect(lifecycleOwner) { refreshOnResume(viewModel, lifecycleOwner) }
    // Unlike the nullable activity above, this one is non-null and is the activity handed to
    // navigation on story clicks.
    val navigationActivity: ComponentActivity = currentActivity()
    val panelState by viewModel.fetchState.collectAsState()
    // The retry path passes true as the second refresh argument, while the initial load above uses
    // the one-argument call.
    val onRetry: () -> Unit = { viewModel.refresh(panel, true) }
    FetchStateLayout(
        state = panelState,
        onRetry = onRetry,
        errorContent = { SectionFrontRefresh(panel = panel, model = viewModel, tracker = tracker) },
        contentPadding = PaddingValues(top = 8.dp),
        content = { listState: ListState ->
            tracker?.trackLoadEnd(panel.panelId)
            val sectionName: String = listState.title.lowercase()
            PanelContentWrapper {
                SectionFrontLazyList(
                    state = state,
                    tabState = tabState,
                    listState = listState,
                    model = viewModel,
                    modifier = modifier,
                    activity = navigationActivity,
                    panel = panel,
                    sectionName = sectionName,
                )
            }
        },
    )
}

private fun refreshOnResume(model: SectionFrontViewModel, lifecycleOwner: LifecycleOwner): DisposableLifecycleObserver {
    // On every ON_RESUME event, including the first resume after registration, this calls
    // trackViewEnd; no other event does anything.
    val observer = LifecycleEventObserver { _, event: Lifecycle.Event ->
        if (event == Lifecycle.Event.ON_RESUME) model.trackViewEnd()
    }
    lifecycleOwner.lifecycle.addObserver(observer)
    return DisposableLifecycleObserver(lifecycleOwner, observer)
}

@Composable
private fun SectionFrontLazyList(
    state: LazyListState,
    tabState: MainTabState,
    listState: ListState,
    model: SectionFrontViewModel,
    modifier: Modifier,
    activity: ComponentActivity,
    panel: UserPanel,
    sectionName: String,
): Unit {
    // Nesting the tab's scroll connection lets list scrolling drive the tab container's nested
    // scroll behaviour.
    ListContent(
    content = { buildSectionList(listState, model, activity, sectionName, panel) },
    modifier = modifier.fillMaxSize().nestedScroll(tabState.nestedScrollConnection),
    state = state,
    )
}

private fun ListContentScope.buildSectionList(
    listState: ListState,
    model: SectionFrontViewModel,
    activity: ComponentActivity,
    sectionName: String,
    panel: UserPanel,
): Unit {
    // All items go into one section with a null argument, in the order of listState.items.
    section(null) { buildSectionItems(listState, model, activity, sectionName, panel) }
}

private fun SectionScope.buildSectionItems(
    listState: ListState,
    model: SectionFrontViewModel,
    activity: ComponentActivity,
    sectionName: String,
    panel: UserPanel,
): Unit {
    // Stories and ads are numbered separately. For items [story, ad, story, ad], the stories get
    // positions 0 and 1, and the ads get indexes 0 and 1.
    var pos: Int = 0
    var adIndex: Int = 0
    listState.items.forEach { item: SectionFrontItem ->
        when (item) {
            is SectionFrontItem.ListItem -> {
                val story: SectionFrontItem.Model = item.model
                val p: Int = pos
                // Copying the counter into a val means the lambdas below capture this item's
                // number. Capturing the var itself would make every lambda see its final value.
                val position: Int = p
                pos = (p + 1).toInt()
                addItem {
                    SectionFrontStoryRow(
                        item = story,
                        onClick = { handleStoryClick(model, activity, story, sectionName, panel, position) },
                        onVisible = { handleStoryVisible(model, panel, story, sectionName, position) },
                    )
                }
            }
            is SectionFrontItem.AdItem -> {
                // Same capture rule as for positions: idx is fixed per ad item before the counter
                // advances.
                val idx: Int = adIndex
                adIndex = (adIndex + 1).toInt()
                addItem { AdSlotForIndex(model, idx) }
            }
        }
    }
}

private fun handleStoryClick(
    model: SectionFrontViewModel,
    activity: ComponentActivity,
    item: SectionFrontItem.Model,
    sectionName: String,
    panel: UserPanel,
    pos: Int,
): Unit = model.navigateToItem(activity, buildStoryTrackingEvent(item, 0, sectionName, pos, panel.analytics.et2name))

private fun handleStoryVisible(
    model: SectionFrontViewModel,
    panel: UserPanel,
    item: SectionFrontItem.Model,
    sectionName: String,
    pos: Int,
): Unit = model.sendCardImpression(
    Key.create(pos, item.uri).key,
    panel,
    0,
    sectionName,
    null,
    pos,
    item.uri,
    item.url,
    item.trackingParams,
)

private fun buildStoryTrackingEvent(
    item: SectionFrontItem.Model,
    index: Int,
    sectionName: String,
    pos: Int,
    et2Name: String?,
): AssetTrackingData = AssetTrackingData(
    assetUrl = item.uri,
    assetType = "article",
    assetId = item.url,
    category = "",
    subCategory = "",
    saved = false,
    liked = false,
    publishedAt = null,
    navigationSource = NavigationSource.XPN_PANEL,
    source = null,
    et2Name = et2Name,
    trackingParams = item.trackingParams,
    extraArgs = mapOf(Pair("index", index), Pair("label", sectionName)),
    customIntegers = mapOf(Pair("index", pos)),
)

@Composable
private fun AdSlotForIndex(
    model: SectionFrontViewModel,
    index: Int,
): Unit = SectionFrontAdSlot(model.getAdFlow(index))

@Composable
private fun SectionFrontStoryRow(
    item: SectionFrontItem.Model,
    onClick: () -> Unit,
    onVisible: () -> Unit,
): Unit {
    ItemImpression(
        onItemViewed = onVisible,
        content = {
            val layout: StoryLayout = item.layout
            val image: SectionFrontItem.Model.Image? = item.image
            val media: (@Composable () -> Unit)? =
                if (image != null && (image.url.isBlank()).not()) {
                    { StoryImageAndCredit(item, image) }
                } else null
            StoryCard(
                layout = layout,
                onClick = onClick,
                media = media,
                content = { StoryTextBlock(item) },
            )
        },
        )
}

@Composable
private fun StoryImageAndCredit(
    item: SectionFrontItem.Model,
    image: SectionFrontItem.Model.Image,
): Unit {
    Column {
        val imageModifier: Modifier =
            if (item.layout is StoryLayout.LargeImage) Modifier.fillMaxWidth() else Modifier.size(88.dp)
        Image(
            painter = rememberAsyncImagePainter(image.url),
            contentDescription = null,
            modifier = imageModifier,
            contentScale = ContentScale.Crop,
        )
        // The credit needs both a layout that allows credits and a non-blank credit string;
        // isNullOrBlank also lets image.credit be used as non-null.
        if (showsImageCredit(item.layout) && !image.credit.isNullOrBlank()) Text(
        text = image.credit,
        modifier = Modifier.fillMaxWidth()
            .padding(vertical = SpacingTokens.verticalPadding, horizontal = SpacingTokens.horizontalPadding),
        color = AppTheme.colors.textTertiary,
        textAlign = TextAlign.End,
        style = XPNTypography.credit.value,
        )
    }
}

@Composable
private fun StoryTextBlock(item: SectionFrontItem.Model): Unit {
    val layout: StoryLayout = item.layout
    // Only LargeImage, Large, Lead and Featured show a summary, and only when it is non-null.
    // StoryTitle tests the same four layouts, so change both together.
    val summaryContent: (@Composable ColumnScope.() -> Unit)? =
        if (layout is StoryLayout.LargeImage || layout == StoryLayout.Large ||
            layout is StoryLayout.Lead || layout == StoryLayout.Featured
        ) {
            val summary: String? = item.summary
            if (summary == null) null else {
                { StoryDek(text = summary) }
            }
        } else null
    val kicker: String? = item.kicker
    // The kicker does not depend on layout: any non-null kicker is shown.
    val kickerContent: (@Composable ColumnScope.() -> Unit)? = if (kicker == null) null else {
        { StoryKicker(text = kicker) }
    }
    StoryText(
        summary = summaryContent,
        kicker = kickerContent,
        headline = { StoryTitle(item) },
    )
}

@Composable
private fun StoryKicker(text: String): Unit = Text(
    text = text.uppercase(),
    color = AppTheme.colors.textSecondary,
    style = TypographyTokens.Label16,
)

@Composable
private fun StoryTitle(item: SectionFrontItem.Model): Unit {
    val layout: StoryLayout = item.layout
    Text(
        text = item.headline,
        color = AppTheme.colors.textPrimary,
        style = if (layout is StoryLayout.LargeImage || layout == StoryLayout.Large ||
            layout is StoryLayout.Lead || layout == StoryLayout.Featured
        ) TypographyTokens.TitleProminent else TypographyTokens.Title18,
    )
}

@Composable
private fun StoryDek(text: String): Unit = Text(
    text = text,
    color = AppTheme.colors.textSecondary,
    style = TypographyTokens.Body16,
)

@Composable
internal fun SectionFrontRefresh(
    panel: UserPanel,
    model: SectionFrontViewModel,
    tracker: ResourceTracker?,
): Unit {
    // Ending the tracker here means a load that fails still closes the trace begun by
    // trackLoadStart.
    tracker?.trackLoadEnd(panel.panelId)
    PanelErrorView(onRetry = { model.refresh(panel, true) })
}

@Composable
private fun SectionFrontAdSlot(adFlow: Flow<AdState>?): Unit {
    // Skipping a null flow keeps collectAsState from needing a flow.
    if (adFlow == null) return
    val adState: AdState by adFlow.collectAsState(initial = AdState.Initial)
    AnimatedVisibility(
        visible = adState is AdState.Loaded,
        content = { SectionFrontAdSlotContent(adState) },
    )
}

@Composable
private fun SectionFrontAdSlotContent(adState: AdState) {
    AdViewWrapper(adState)
    // This 24dp gap is inside AnimatedVisibility, so it appears and disappears together with the
    // ad.
    Spacer(Modifier.padding(bottom = 24.dp))
}
