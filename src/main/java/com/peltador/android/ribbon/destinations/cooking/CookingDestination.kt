/*
 * Builds the cooking panel screen: a Compose destination that starts a content fetch and ad load
 * once the default tab is ready, then draws a lazy list from the view model's state. The view
 * model owns all state; this composable collects its content and ad flows and sends clicks,
 * impressions, resume events and destination panel changes back to it. The list is laid out in
 * order: promo module, hero, programmed article, then one carousel per non-null module, with
 * banner ads placed between them, and a footer last. Fetching and destination collection only run
 * while canFetchContent is true.
 */
package com.peltador.android.ribbon.destinations.cooking

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.peltador.android.ads.usecase.AdPositions
import com.peltador.android.api.config.model.PanelConfig
import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.designsystem.uicompose.ui.NytDesignSystemColor as NytColor
import com.peltador.android.designsystem.uicompose.ui.tpl.XPNTypography
import com.peltador.android.ribbon.rememberDestinationPanelFlow
import com.peltador.android.utils.Key

import dagger.hilt.EntryPoints

import unnamed.BannerAd
import unnamed.ErrorView
import unnamed.FetchStateContent
import unnamed.MainTabState
import unnamed.PanelTrackerEntryPoint
import unnamed.colorOf
import unnamed.dividerItem
import unnamed.footerItem
import unnamed.heroItem
import unnamed.localActivity
import unnamed.localComponentActivity
import unnamed.programmedArticleEvent
import unnamed.programmedArticleItem
import unnamed.promoEvent
import unnamed.promotionalModule
import unnamed.recipeCardEvent
import unnamed.recipeCarouselItem
import unnamed.recipeOfTheDayEvent
import unnamed.seeAllEvent
import unnamed.seeAllItem

/**
 * A composable lambda, so it must be invoked inside composition; each call site that invokes it
 * remembers its own list state.
 */
val carouselLazyListState: @Composable () -> LazyListState = {
    rememberLazyListState()
}

@Composable
fun CookingDestination(
    panel: UserPanel,
    defaultTabLoaded: Boolean,
    fabAnchorState: LazyListState,
    mainTabState: MainTabState,
    modifier: Modifier = Modifier,
    canFetchContent: Boolean = true,
    viewModel: CookingViewModel = hiltViewModel(),
) {
    val activityManager = localActivity()
    // The entry point is absent when the activity is not a Hilt component; tracking is then skipped.
    val trackerEntryPoint = remember {
        // Any exception from the lookup yields null, and remember with no keys means the lookup
        // runs only once while this call stays in composition.
        try {
            EntryPoints.get(activityManager, PanelTrackerEntryPoint::class.java)
        } catch (e: Exception) {
            null
        }
    }
    // Every tracker call below uses a safe call, so a null entry point silently disables load
    // tracking.
    val tracker = trackerEntryPoint?.panelLoadTracker()
    val destinationPanelFlow = rememberDestinationPanelFlow()
    val promoHeaderBackground = colorOf(NytColor.CookingPromoHeaderBackground)
    val contentColor = colorOf(NytColor.content_primary)

    // Keyed on both flags, so the effect restarts whenever either one changes. It fetches only
    // when both are true, and a flip back to true fetches again. The panel is not a key here.
    LaunchedEffect(defaultTabLoaded, canFetchContent) {
        if (defaultTabLoaded && canFetchContent) {
            // The load start is recorded before the fetch is requested, so it comes before the
            // matching trackLoadEnd calls in the lambdas below.
            tracker?.trackLoadStart(panel.panelId)
            viewModel.fetchContent(panel)
            viewModel.loadAds()
        }
    }

    // collect suspends for as long as the effect lives. A new panel or a change to canFetchContent
    // cancels it and restarts collection, so the view model always sees the current panel.
    LaunchedEffect(panel, canFetchContent) {
        if (canFetchContent) {
            destinationPanelFlow.collect { panelType ->
                viewModel.onDestinationPanelChanged(panel, panelType)
            }
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // The observer is removed in onDispose, so a new lifecycle owner or leaving composition cannot
    // leave an old observer forwarding resume events.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Only ON_RESUME is forwarded; all other lifecycle events are ignored.
                viewModel.onResume()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    val activity = localComponentActivity()
    // Each new value from these flows recomposes the content below.
    val fetchState by viewModel.contentState.collectAsState()
    val adsByPosition by viewModel.ads.collectAsState()

    // Pull-to-refresh and the error retry both pass the current state's data along with true, so a
    // refetch can start from what is already loaded.
    FetchStateContent(
        fetchState,
        onRefresh = { viewModel.fetchContent(panel, fetchState.data, true) },
        errorContent = {
            tracker?.trackLoadEnd(panel.panelId)
            ErrorView({ viewModel.fetchContent(panel, fetchState.data, true) })
        },
        contentPadding = PaddingValues(top = 8.dp),
    ) { cookingViewState: CookingViewState ->
        tracker?.trackLoadEnd(panel.panelId)

        // Nulls are dropped before indexing. For example [A, null, B] gives B index 1, so B takes
        // the position and ad slot of a second carousel.
        val carouselModules = cookingViewState.carouselModules.filterNotNull()

        val onEvent: (CookingEvent) -> Unit = { event ->
            viewModel.onCookingEvent(activity, panel, event)
        }

        // Every promo click is turned into an event with the fixed "cooking panel" source label.
        val onPromoClick: (Int, String, Int, PromoItem) -> Unit = { index, title, position, item ->
            viewModel.onCookingEvent(activity, panel, promoEvent(item, index, title, position, "cooking panel"))
        }

        LazyColumn(
            modifier = modifier.fillMaxSize().nestedScroll(mainTabState.nestedScrollConnection),
            state = fabAnchorState,
        ) {
            // Both block labels become null when the panel config is not a NativePanel, because
            // the safe cast fails.
            promotionalModule(
                XPNTypography.headline26.value,
                contentColor,
                promoHeaderBackground,
                cookingViewState.showPromotionalModule,
                cookingViewState.promotionalCollection,
                (panel.config as? PanelConfig.NativePanel)?.promoModuleConfiguration?.heroBlockLabel,
                (panel.config as? PanelConfig.NativePanel)?.promoModuleConfiguration?.listBlockLabel,
                onPromoClick,
                { key, position, label, uri, url ->
                    viewModel.trackImpression(key, panel, position, label, null, 0, uri, url, null)
                },
            )

            // The Mid1 ad goes either here, after the promo module and above a divider, or after
            // the programmed article when the promo module is hidden. It never appears in both
            // places.
            if (cookingViewState.showPromotionalModule) {
                item {
                    val ad = adsByPosition[AdPositions.Mid1]
                    if (ad != null) {
                        BannerAd(ad)
                        Spacer(Modifier.padding(bottom = 24.dp))
                    }
                }
                dividerItem()
            }

            // Positions start at moduleOffset. With an offset of 3 the hero is 3, the article is
            // 4, and carousels are 5, 6 and so on.
            val heroPosition = cookingViewState.moduleOffset
            val heroData = cookingViewState.heroData
            // The click event uses index 0, while the impression uses heroPosition and keys on the
            // uri, falling back to the url when the uri is null.
            heroItem(
                heroData,
                cookingViewState.showPromotionalModule,
                { onEvent(recipeOfTheDayEvent(heroData, 0, "recipe of the day", 0)) },
                { data ->
                    viewModel.trackImpression(
                        Key.create(0, data.uri ?: data.url),
                        panel,
                        heroPosition,
                        data.label.lowercase(),
                        null,
                        0,
                        data.uri,
                        data.url,
                        null,
                    )
                },
            )

            val articlePosition = cookingViewState.moduleOffset + 1
            programmedArticleItem(
                cookingViewState.programmedArticle,
                {
                    // The click lambda takes no argument, so it reads the article again from state
                    // and does nothing if it is null. The event's label falls back to the
                    // headline.
                    val article = cookingViewState.programmedArticle
                    if (article != null) {
                        onEvent(programmedArticleEvent(article, 1, article.label ?: article.headline, 0))
                    }
                },
                { article ->
                    viewModel.trackImpression(
                        Key.create(0, article.uri),
                        panel,
                        articlePosition,
                        (article.label ?: article.headline).lowercase(),
                        null,
                        0,
                        article.uri,
                        article.url,
                        null,
                    )
                },
            )

            if (!cookingViewState.showPromotionalModule) {
                item {
                    val ad = adsByPosition[AdPositions.Mid1]
                    if (ad != null) {
                        BannerAd(ad)
                        Spacer(Modifier.padding(bottom = 24.dp))
                    }
                }
            }

            // A worked example: with an offset of 3, the carousel at index 1 is at position 6, and
            // its recipe clicks, impressions and see-all all report 6.
            carouselModules.forEachIndexed { index, module ->
                // Positions after the hero (offset) and the programmed article (offset + 1).
                val position = index + 2 + cookingViewState.moduleOffset
                // Reaching the end of a carousel triggers no action.
                recipeCarouselItem(
                    recipes = module.recipes,
                    title = module.title,
                    onScrollEnd = {},
                    onRecipeClick = { cardIndex: Int, recipe: RecipeCardData ->
                        onEvent(recipeCardEvent(recipe, position, module.title, cardIndex))
                    },
                    onRecipeVisible = { cardIndex: Int, recipe: RecipeCardData ->
                        viewModel.trackRecipeImpression(panel, position, module, cardIndex, recipe)
                    },
                )
                // The see-all row shares its carousel's position, so its impression and click
                // match that carousel's recipe events.
                seeAllItem(
                    module,
                    { viewModel.trackSeeAllImpression(panel, position, module) },
                    { onEvent(seeAllEvent(module, position, module.title)) },
                )
                // Exactly one ad item follows each carousel, whether or not it draws a banner.
                item {
                    // Mid2 follows the second carousel (index 1) and Bottom follows the third
                    // (index 2). Because the indexes differ, both can appear. With too few
                    // carousels, the matching ad is never shown. The item is emitted even when it
                    // draws nothing.
                    if (adsByPosition.containsKey(AdPositions.Mid2) && index == 1) {
                        val ad = adsByPosition[AdPositions.Mid2]
                        if (ad != null) {
                            BannerAd(ad)
                            Spacer(Modifier.padding(bottom = 24.dp))
                        }
                    } else if (adsByPosition.containsKey(AdPositions.Bottom) && index == 2) {
                        val ad = adsByPosition[AdPositions.Bottom]
                        if (ad != null) {
                            BannerAd(ad)
                            Spacer(Modifier.padding(bottom = 24.dp))
                        }
                    }
                }
            }

            // The footer's second callback does nothing; only its impression and click reach the
            // view model.
            footerItem(
                { viewModel.trackFooterImpression(panel, activity) },
                {},
                { viewModel.onFooterClick(panel, activity) },
            )
        }
    }
}
