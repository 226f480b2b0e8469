package com.peltador.android.ribbon.destinations.cooking

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.ads.usecase.AdPositions
import com.peltador.android.api.config.model.PanelType
import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.api.config.model.findPanelType
import com.peltador.android.api.config.model.includePromoModule
import com.peltador.android.api.config.model.promoModuleId
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.deeplink.types.handoff.HandoffManager
import com.peltador.android.deeplink.types.handoff.HandoffSource
import com.peltador.android.deeplink.types.handoff.impressionDetails
import com.peltador.android.deeplink.types.handoff.installState
import com.peltador.android.deeplink.types.handoff.interactionDetails
import com.peltador.android.ribbon.destinations.CookingCollectionRepository
import com.peltador.android.ribbon.destinations.DestinationAssetRepository
import com.peltador.android.ribbon.destinations.cooking.ads.CookingAdManager
import com.peltador.android.ribbon.destinations.promomodule.PromotionalCollection
import com.peltador.android.ribbon.destinations.sectionfront.trackDestinationEvent
import com.peltador.android.ribbon.et2.DestinationEventTracker
import com.peltador.android.utils.Key
import com.peltador.navigation.deeplink.NytUrl
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AdViewState
import unnamed.CookingResult
import unnamed.DockEventBuilder
import unnamed.InteractionDetails
import unnamed.DestinationEventReporter
import unnamed.ItemToDetailEventSender
import unnamed.Logger
import unnamed.PanelManager

/**
 * The cooking panel: its recipe of the day, programmed article and recipe carousels from the
 * panel's cooking collection, the ads between them, and the taps, which open the content in the
 * cooking app when it is installed, else in the browser.
 */
class CookingViewModel(
    private val repository: DestinationAssetRepository,
    private val handoffManager: HandoffManager,
    private val eventTracker: DestinationEventTracker,
    private val cookingRepository: CookingCollectionRepository,
    private val panelManager: PanelManager,
    private val cookingEventSender: ItemToDetailEventSender,
    private val listImpressionHelper: DestinationEventReporter,
    private val adUseCase: CookingAdManager,
) : ViewModel() {
    private val mutableContentState = MutableStateFlow<FetchState<CookingViewState>>(FetchState.Empty.EMPTY)
    val contentState: StateFlow<FetchState<CookingViewState>> = mutableContentState.asStateFlow()

    private val mutableAds = MutableStateFlow<Map<AdPositions, AdViewState>>(emptyMap())
    val ads: StateFlow<Map<AdPositions, AdViewState>> = mutableAds.asStateFlow()

    private val handoffSource = HandoffSource.Cooking
    /** The panel last fetched: the ads are asked for on its page. */
    private var currentPanel: UserPanel? = null
    private var fetchJob: Job? = null

    /**
     * Loads the panel's content; the data shown keeps showing while it loads and when it fails.
     * [forceRefresh] fetches again even when content is already there.
     */
    fun fetchContent(panel: UserPanel, data: CookingViewState? = null, forceRefresh: Boolean = false) {
        currentPanel = panel
        val current = data ?: mutableContentState.value.data
        if (!forceRefresh && current != null && mutableContentState.value is FetchState.Success) return
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            mutableContentState.value = FetchState.loading(current)
            mutableContentState.value = try {
                FetchState.Success(fetchCookingData(panel))
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Exception) {
                Logger.e(e, "Error loading cooking panel ${panel.panelId}")
                FetchState.error(current, e)
            }
        }
    }

    /**
     * The panel's cooking collection (under the panel's id): its first result is the recipe of
     * the day, its first article the programmed article, each collection a carousel.
     */
    private suspend fun fetchCookingData(panel: UserPanel): CookingViewState {
        val fetched = cookingRepository.queryCookingCollection(panel.panelId, panel)
        // The panel's own promo module where it names one, else the one the collection carries.
        val promo = if (panel.includePromoModule()) promoModule(panel) ?: fetched.optionalPromoModuleHeader else null
        @Suppress("UNCHECKED_CAST")
        val collections = fetched.cookingCollection as Map<Any?, List<CookingResult>>
        val results = collections.values.flatten()
        val hero = results.firstOrNull()?.let { it.toHeroData() } ?: CookingHeroData.empty
        val article = results.drop(1).firstOrNull { it.type.equals("article", ignoreCase = true) }
        val modules = collections.map { (id, items) ->
            val name = items.firstNotNullOfOrNull { it.fromPromoGroup } ?: id.toString()
            CookingCarouselModule(name, items.map { it.toRecipeCard() }, "")
        }
        return CookingViewState(
            optionalPromoHeader = promo,
            blockIndexOffset = promo?.countParts() ?: 0,
            isPromoModuleShown = promo != null,
            hero = hero,
            programmedArticleData = article?.toArticleData(),
            carouselModules = modules,
        )
    }

    private suspend fun promoModule(panel: UserPanel): PromotionalCollection? = try {
        repository.getPromoModule(panel.promoModuleId())
    } catch (ce: CancellationException) {
        throw ce
    } catch (e: Exception) {
        Logger.e(e, "Error loading the cooking panel's promo module")
        null
    }

    private fun CookingResult.toHeroData() = CookingHeroData(
        imageUrl = imageUrl, credit = credit, kicker = kicker.orEmpty(), title = headline, summary = summary,
        byline = null, rating = null, cookingTime = null, url = url, uri = uri.ifEmpty { null },
    )

    private fun CookingResult.toArticleData() = ProgrammedArticleData(
        kicker = kicker, title = headline, summary = summary.orEmpty(), imageUrl = imageUrl,
        credit = credit.orEmpty(), type = type, url = url, uri = uri,
    )

    private fun CookingResult.toRecipeCard() = RecipeCardData(
        id = url, imageUrl = imageUrl, title = headline, subtitle = kicker, description = summary,
        rating = null, url = url, uri = uri.ifEmpty { null },
    )

    /** Asks for the panel's ads (Mid1, Mid2, Bottom) once its page context is known. */
    fun loadAds() {
        val panel = currentPanel ?: return
        viewModelScope.launch {
            adUseCase.initCriticalTargeting()
            val pageContext = adUseCase.getPageContext(panel.analytics.et2name) ?: return@launch
            if (adUseCase.isAdAllowed(pageContext)) {
                adUseCase.prefetchAds(listOf(AdPositions.Mid1, AdPositions.Mid2, AdPositions.Bottom), pageContext.pageviewId)
                    .collect { mutableAds.value = mutableAds.value + (it.position to it.adViewState) }
            }
        }
    }

    /** The ribbon moved to another panel: back on this one, its ads are asked for again. */
    fun onDestinationPanelChanged(panel: UserPanel, panelType: PanelType?) {
        if (panelType == findPanelType(panel)) {
            currentPanel = panel
            loadAds()
        }
    }

    /** Back from content opened from the panel, while it is the current one: its page view. */
    fun onResume() {
        if (panelManager.isCurrentPanel(currentPanel?.panelId)) {
            eventTracker.onReturnFromContent()
        }
    }

    fun onCookingEvent(activity: ComponentActivity?, panel: UserPanel, event: CookingEvent) {
        if (activity == null || event.url.isEmpty()) return
        eventTracker.onContentOpened()
        val opened = handoffManager.tryOpenInApp(activity, handoffSource, NytUrl.from(event.url)) {
            cookingEventSender.send(event)
        }
        if (!opened) {
            cookingEventSender.send(event)
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
        }
    }

    fun trackImpression(
        key: Key,
        panel: UserPanel,
        blockIndex: Int,
        blockLabel: String,
        eventLabel: String?,
        cardIndex: Int,
        cardContentUri: String?,
        cardContentUrl: String?,
        algos: Map<String, String>?,
    ) {
        listImpressionHelper.trackDestinationEvent(
            "cooking panel", key.key, panel, blockIndex, blockLabel, eventLabel, cardIndex,
            cardContentUrl.orEmpty(), cardContentUri, algos,
        )
    }

    fun trackRecipeImpression(panel: UserPanel, position: Int, module: CookingCarouselModule, cardIndex: Int, recipe: RecipeCardData) =
        trackImpression(
            Key.create(cardIndex, recipe.uri ?: recipe.url.orEmpty()), panel, position, module.title.lowercase(),
            null, cardIndex, recipe.uri ?: recipe.url, recipe.url, null,
        )

    fun trackSeeAllImpression(panel: UserPanel, position: Int, module: CookingCarouselModule) =
        trackImpression(
            Key.create(position, module.url), panel, position, module.title.lowercase(), "see all", 0, null, module.url, null,
        )

    /** The footer, the cooking app's handoff, seen. */
    fun trackFooterImpression(panel: UserPanel, activity: ComponentActivity?) {
        val installed = installState(handoffSource, activity?.packageManager)
        eventTracker.sendImpressionEvent(handoffSource.key(0), panel, impressionDetails(handoffSource, installed))
    }

    /** The footer tapped: the cooking app opened, or its store page. */
    fun onFooterClick(panel: UserPanel, activity: ComponentActivity?) {
        if (activity == null) return
        val installed = installState(handoffSource, activity.packageManager)
        eventTracker.sendHandoffInteractionEvent(panel, interactionDetails(handoffSource, installed))
        handoffManager.openAppOrStore(activity, handoffSource)
    }

    /** The recipe actions' form of a carousel module tapped (its card [key], the module's url). */
    fun onModuleClick(key: String, panel: UserPanel, position: Int, moduleName: String, url: String) {
        eventTracker.sendCardTapEvent(
            panel,
            DockEventBuilder(assetId = "cooking panel", moduleName = moduleName, extra = mapOf("index" to position.toString())),
            InteractionDetails(name = key, extra = mapOf("url" to url)),
        )
    }

    /** The recipe actions' form of a card tapped (saved): the card's place, url and uri. */
    fun onItemClick(
        key: Key,
        panel: UserPanel,
        position: Int,
        moduleName: String,
        eventLabel: String?,
        index: Int,
        url: String,
        uri: String?,
        algos: Map<String, String>?,
    ) {
        eventTracker.sendCardTapEvent(
            panel,
            DockEventBuilder(assetId = "cooking panel", moduleName = moduleName, extra = mapOf("index" to position.toString())),
            InteractionDetails(
                name = key.key,
                elementSpan = eventLabel,
                extra = mapOf("card_index" to index.toString(), "url" to url, "uri" to uri) + algos.orEmpty(),
            ),
        )
    }

    /** The recipe actions' launch: the cooking app opened (or its store page) from [activity]. */
    fun launch(key: String, panel: UserPanel, activity: ComponentActivity) {
        val installed = installState(handoffSource, activity.packageManager)
        eventTracker.sendHandoffInteractionEvent(panel, interactionDetails(handoffSource, installed))
        handoffManager.openAppOrStore(activity, handoffSource)
    }

    /** The panel collector's form: this panel selected in the ribbon, its ads asked for again. */
    fun onPanelSelected(panel: UserPanel) {
        currentPanel = panel
        loadAds()
    }
}
