/*
 * Sends page and impression analytics for a panel-based destination through a PageTrackerScope,
 * keeping every coroutine in one scope on the given dispatcher. trackPage sets currentPanel and
 * raises loadingState while the page event is sent. Impressions that arrive during that time wait
 * in pendingImpressions, and a collector dispatches them once loadingState drops back to false.
 * dispatchImpression sends an impression only for the current panel and only once per key; the set
 * of sent keys is cleared on page reset states, when content opens and on return.
 * returnedFromContent is set by content opens and panel updates and read by onReturnFromContent
 * and onPanelSelected.
 */
package com.peltador.android.ribbon.et2

import com.peltador.android.api.config.model.PanelType
import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.api.config.model.findPanelType
import com.peltador.android.api.config.model.panelUri
import com.peltador.android.utils.Key

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

import unnamed.ActionDetails
import unnamed.CardImpression
import unnamed.DockEventBuilder
import unnamed.Et2Event
import unnamed.EventParams
import unnamed.InteractionDetails
import unnamed.PageEvent
import unnamed.PageResetState
import unnamed.PageTrackerScope
import unnamed.PanelManager
import unnamed.ReferringSourceEvent
import unnamed.pageContexts
import unnamed.pageState
import unnamed.trackEvent
import unnamed.trackEventParams
import unnamed.trackPage

/**
 * Collectors, queued impressions and page tracking all run on whatever thread the dispatcher
 * provides.
 */
class DestinationEventTracker(
    private val eventSender: PageTrackerScope,
    private val panelProvider: PanelManager,
    private val dispatcher: CoroutineDispatcher
) {

    private val scope = CoroutineScope(dispatcher)

    /**
     * Keys of impressions already dispatched. Each key is sent at most once until clearSentKeys
     * empties the set.
     */
    private val sentKeys = HashSet<Key>()
    /**
     * Set by trackPage before its page event is sent. Impressions and interactions whose panel
     * differs from this one are dropped.
     */
    var currentPanel: UserPanel? = null
    /**
     * Replaced only when trackPage receives a non-null index. onReturnFromContent passes this
     * stored value back in.
     */
    var panelIndex: Int? = null

    // Signal that content has been opened, pending return signal
    private var returnedFromContent = false

    // True while a page event is being tracked; impressions are queued meanwhile
    val loadingState = MutableStateFlow(false)
    /**
     * Kept first-in, first-out. flushPending drains it from index 0.
     */
    private val pendingImpressions = mutableListOf<QueuedImpression>()

    init {
        // distinctUntilChanged means that equal reset contexts arriving back to back clear the
        // keys only once.
        scope.launch {
            eventSender.pageContexts()
                .filterNotNull()
                .filter { it.pageState() is PageResetState }
                .distinctUntilChanged()
                .collect {
                    clearSentKeys()
                }
        }
        scope.launch {
            // A StateFlow hands its current value to a new collector, so this flush runs once at
            // start on an empty queue. After that it runs on every change to false.
            loadingState.collect { isLoading ->
                if (!isLoading) {
                    flushPending()
                }
            }
        }
        scope.launch {
            panelProvider.updates.collect {
                // Any panel update counts as a pending return. It holds back home impressions and
                // makes the next onReturnFromContent re-track the page.
                returnedFromContent = true
            }
        }
    }

    // Resets sent impressions and suppresses home impressions until return
    fun onContentOpened() {
        clearSentKeys()
        returnedFromContent = true
    }

    // Panel id chosen directly; a swipe landing on it is not reported as a swipe
    @Volatile
    private var lastPanelId: String? = null

    // Re-tracks the current panel after returning from content
    fun onReturnFromContent(): Job? {
        // Keys are cleared on every return, even when no page is re-tracked.
        clearSentKeys()
        if (returnedFromContent) {
            // The flag is reset before the null check on currentPanel. A return with no panel
            // still uses up the flag and returns null.
            returnedFromContent = false
            currentPanel?.let { panel ->
                loadingState.value = true
                // loadingState is raised before the launch. Impressions arriving before trackPage
                // starts are therefore queued instead of sent.
                return scope.launch { trackPage(panel, panelIndex) }
            }
        }
        return null
    }

    /**
     * The page event being tracked, as a job that completes once it has been sent (loadingState
     * falls back to false); null when no page event is in flight.
     */
    fun pendingEventJob(): Job? =
        if (loadingState.value) scope.launch { loadingState.first { !it } } else null

    /**
     * A null panel tracks nothing and gives null. Otherwise the page is tracked with its referring
     * source.
     */
    fun sendPage(panel: UserPanel?, panelIndex: Int?, referringSource: ReferringSourceEvent?): Job? {
        panel?.let {
            return scope.launch { trackPage(it, panelIndex, referringSource) }
        }
        return null
    }

    fun sendListItemImpressionEvent(
        key: Key,
        panel: UserPanel,
        module: DockEventBuilder,
        cardImpression: CardImpression
    ) = scope.launch {
        val queued = QueuedImpression(key, panel, module, cardImpression)
        // The loading check happens when the coroutine runs, not when this method is called.
        if (loadingState.value) {
            pendingImpressions.add(queued)
        } else {
            dispatchImpression(queued)
        }
    }

    /** The Java callers' form of [sendListItemImpressionEvent]: the key as its string. */
    fun sendListItemImpressionEvent(
        key: String,
        panel: UserPanel,
        module: DockEventBuilder,
        cardImpression: CardImpression
    ) = sendListItemImpressionEvent(Key(key), panel, module, cardImpression)

    /**
     * Same queue-or-send path as the list-item form, but with no card impression or extra data.
     */
    fun sendImpressionEvent(
        key: Key,
        panel: UserPanel,
        module: DockEventBuilder
    ) = scope.launch {
        val queued = QueuedImpression(key, panel, module)
        if (loadingState.value) {
            pendingImpressions.add(queued)
        } else {
            dispatchImpression(queued)
        }
    }

    /** The games destination's form: the key as its text. */
    fun sendImpressionEvent(key: String, panel: UserPanel, module: DockEventBuilder) =
        sendImpressionEvent(Key(key), panel, module)

    /** A tap on a card of the current panel, sent as its interaction. */
    fun sendCardTapEvent(panel: UserPanel, module: DockEventBuilder, interaction: InteractionDetails) =
        sendInteractionEvent(panel, module, interaction)

    fun isCurrentPanel(panel: UserPanel?) = panel == currentPanel
    fun isOtherPanel(panel: UserPanel?) = panel != currentPanel

    // Only the default (home) panel sends ribbon impressions here
    fun onPanelSelected(panel: UserPanel?) {
        // Home impressions need all four: the panel is already current, it is the default, no
        // return is pending, and no page event is in flight.
        if (isCurrentPanel(panel) && panel?.isDefault == true && !returnedFromContent && !loadingState.value) {
            sendHomeImpressions()
        }
    }

    private fun sendHomeImpressions() {
        // panel_index is relative to the default panel. With defaultIndex 2, panels 0 to 4 are
        // reported as -2 to 2.
        val defaultIndex = panelProvider.defaultPanelIndex
        panelProvider.panels.forEachIndexed { index, panel ->
            eventSender.trackEventParams(
                Et2Event.Impression(),
                EventParams(
                    Pair("context", panel.analytics.et2name),
                    Pair("panel_source", panel.analytics.panelSource),
                    Pair("panel_index", index - defaultIndex),
                    Pair("panel_uri", panel.panelUri())
                ),
                EventParams(Pair("page_type", "home"))
            ) {
                // The panel's own extras, when it has any, go with each impression.
                buildExtras(panel.analytics)
            }
        }
    }

    fun pageTapEvent(panel: UserPanel?, position: Int?) = scope.launch {
        // A tap on the current panel sends nothing. The navigation event goes first, so its origin
        // is still the panel being left.
        if (isOtherPanel(panel)) {
            sendNavigationEvent("ribbon tap", panel)
            trackPage(panel, position)
        }
    }

    fun pageSwipeEvent(panel: UserPanel?, position: Int?) = scope.launch {
        if (isOtherPanel(panel)) {
            // A swipe onto the panel that was chosen directly is not reported as a swipe
            val skipSwipe = lastPanelId?.let { it == panel?.panelId } ?: false
            // Cleared on every swipe to another panel, whether or not the swipe was skipped.
            lastPanelId = null
            if (!skipSwipe) {
                sendNavigationEvent("panel swipe", panel)
            }
            trackPage(panel, position)
        }
    }

    fun sendNavigationEvent(eventCategory: String, panel: UserPanel?) {
        // Origin and page name come from currentPanel. Called before trackPage, that is the
        // previous panel.
        panel?.let { rowPanel ->
            eventSender.sendEvent(
                Et2Event.DockSubscribe(),
                DockEventBuilder(
                    eventName = eventCategory,
                    action = ActionDetails(
                        elementName = rowPanel.analytics.et2name
                    ),
                    origin_et2_name = currentPanel?.analytics?.et2name
                ),
                InteractionDetails(pageName = currentPanel?.analytics?.et2name)
            )
        }
    }

    fun sendInteractionEvent(
        panel: UserPanel,
        module: DockEventBuilder,
        interaction: InteractionDetails,
        customData: EventParams? = null
    ) = scope.launch {
        // Interactions for a panel that is not current are dropped silently.
        if (currentPanel == panel) {
            eventSender.trackEvent(
                Et2Event.DockSubscribe(),
                module,
                interaction
            ) {
                customData
            }
        }
    }

    fun sendHandoffInteractionEvent(panel: UserPanel, module: DockEventBuilder) =
        scope.launch {
            if (isCurrentPanel(panel)) {
                eventSender.sendEvent(
                    Et2Event.DockSubscribe(),
                    module,
                    InteractionDetails(
                        pageName = panel.analytics.et2name,
                        name = "tap"
                    )
                )
            }
        }

    // The Java callers (DestinationEventReporter) pass the key as its text.
    @JvmName("sendListItemImpressionEvent")
    fun sendListItemImpressionEvent(
        key: Key,
        panel: UserPanel,
        module: DockEventBuilder,
        extra: EventParams?
    ) = scope.launch {
        // With no card impression, dispatchImpression sends the extra data instead.
        val queued = QueuedImpression(key, panel, module, null, extra)
        if (loadingState.value) {
            pendingImpressions.add(queued)
        } else {
            dispatchImpression(queued)
        }
    }

    private suspend fun CoroutineScope.trackPage(
        panel: UserPanel?,
        panelIndex: Int? = null,
        eventAttribute: ReferringSourceEvent? = null
    ) {
        // A null panel returns before loadingState or currentPanel are touched.
        panel ?: return
        loadingState.value = true
        currentPanel = panel
        // The extension receiver's panelIndex would hide the field, so the field is reached
        // through the outer class.
        panelIndex?.let { index -> this@DestinationEventTracker.panelIndex = index }
        // Programmed feeds won't send a page event
        if (panel.findPanelType() != PanelType.ProgrammedFeed) {
            val pageInfo = panel.analytics.createTrackingEvent(
                panelIndex,
                panel.analytics.panelSource,
                panel.panelUri()
            )
            // The launching coroutine's scope is passed so the tracker's work runs under it.
            eventSender.trackPage(
                pageInfo,
                referringSource = eventAttribute,
                extras = { buildExtras(panel.analytics) },
                scope = this
            )
        }
        // Set back to false even for programmed feeds, which send no page event. This triggers the
        // flush of queued impressions.
        loadingState.value = false
        // The home panel sends its ribbon impressions once its page is tracked
        if (panel.isDefault) sendHomeImpressions()
    }

    private fun dispatchImpression(queued: QueuedImpression) {
        // Stops duplicate keys and impressions from a panel the user has since left. Queued
        // entries are checked again at flush time.
        if (sentKeys.contains(queued.key) || currentPanel != queued.panel) return

        // A card impression takes precedence over extra data when both are set.
        if (queued.cardImpression != null) {
            eventSender.sendEvent(Et2Event.Impression(), queued.eventModule) {
                queued.cardImpression
            }
        } else {
            eventSender.sendEvent(Et2Event.Impression(), queued.eventModule) {
                queued.extraData
            }
        }
        // The key is recorded only after its event has been sent.
        sentKeys.add(queued.key)
    }

    /**
     * Gives null when the panel has no extras. Otherwise each map entry becomes one parameter
     * pair.
     */
    fun buildExtras(analytics: UserPanel.Analytics) =
        analytics.extras?.let { extra ->
            EventParams(*extra.entries.map {
                Pair(it.key, it.value)
            }.toTypedArray())
        }

    // Remembers the panel chosen directly so a following swipe onto it is not reported; cleared on swipe
    fun setLastPanelId(childRowId: String) {
        lastPanelId = childRowId
    }

    private fun clearSentKeys() {
        sentKeys.clear()
    }

    private fun flushPending() {
        while (pendingImpressions.isNotEmpty()) {
            // Removing from the front keeps arrival order. dispatchImpression never adds to the
            // queue, so the loop ends.
            val request = pendingImpressions.removeAt(0)
            dispatchImpression(request)
        }
    }

    /**
     * "web" and any unmatched asset keep et2name. A "home" asset sends no name.
     */
    private fun UserPanel.Analytics.createTrackingEvent(
        index: Int?,
        panelSource: String?,
        panelUri: String?
    ) = when (this.eventAsset) {
        "web" -> PageEvent.Web(this.et2name, index, panelSource, panelUri)
        "home" -> PageEvent.Home(index, panelSource, panelUri)
        else -> PageEvent.Panel(this.et2name, index, panelSource, panelUri)
    }

    /**
     * Holds the arguments of one impression call so it can be sent later, after the page event.
     */
    private data class QueuedImpression(
        val key: Key,
        val panel: UserPanel,
        val eventModule: DockEventBuilder,
        val cardImpression: CardImpression? = null,
        val extraData: EventParams? = null
    )

    companion object
}
