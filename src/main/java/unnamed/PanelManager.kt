/*
 * Tracks which configured panel of a pager is showing and gates analytics events on it. Until
 * configure runs, panels is empty, so shouldTrack lets every event through while active. Events in
 * pendingEvents are sent when a Today panel is tracked. Events in webEvents are sent when a Web
 * panel whose analytics name matches their module context is tracked. pause and resume toggle the
 * active flag, and updates emits a signal on refresh and pause.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import com.peltador.android.api.config.model.PanelType
import com.peltador.android.api.config.model.RibbonConfig
import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class PanelManager(private val eventScope: ET2Scope) {

    /**
     * tryEmit never suspends. With one extra buffer slot, a signal sent while that slot is still
     * held for a slow collector is dropped, and tryEmit returns false.
     */
    private val updateSignal = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val updates: SharedFlow<Unit> = updateSignal.asSharedFlow()

    var panels: List<UserPanel> = emptyList()
        private set
    var defaultPanelIndex: Int = 0
        private set
    private var pagerState: PagerState? = null

    /**
     * Marked Volatile so a write in pause or resume is seen by shouldTrack on other threads.
     */
    @Volatile
    private var active: Boolean = true
    /**
     * Uses the pager's current page as an index into panels. It is null when there are no panels
     * or when configure has not yet supplied a pager.
     */
    val currentPanel: UserPanel?
        get() = if (panels.isEmpty()) null else pagerState?.let { panels[it.currentPage] }
    /**
     * Because this is a set, addPendingEvent returns false when it already holds an equal
     * PendingEvent.
     */
    private val pendingEvents = CopyOnWriteArraySet<PendingEvent>()

    // Events held back until a web panel matching their module context is shown
    private val webEvents = CopyOnWriteArrayList<Pair<String?, PendingEvent>>()

    fun addPendingEvent(type: Et2Event, params: EventParams): Boolean =
        pendingEvents.add(PendingEvent(type, params))

    fun addWebEvent(type: Et2Event, params: EventParams) {
        val context = contextOf(params)
        webEvents.add(context to PendingEvent(type, params))
    }

    // Reads module.context from the event parameters; blank values count as missing
    fun contextOf(params: EventParams): String? {
        val moduleParams = params.params()["module"] as? Map<*, *>
        val context = moduleParams?.get("context") as? String
        // A context of only spaces gives null, so such an event counts as having no context.
        return context?.ifBlank{null}
    }

    /**
     * With a null panelId this is true when no panel is current, since both sides are then null.
     */
    fun isCurrentPanel(panelId: String?) = currentPanel?.panelId == panelId

    /**
     * Pull-to-refresh is offered only on the panel that is showing, so a panel kept alive off
     * screen never reloads itself.
     */
    fun isPanelRefreshable(panelId: String?): Boolean = isCurrentPanel(panelId)

    /**
     * Signals observers that the panels changed (the event tracker re-tracks the page on its next
     * return from content) and releases the events held for the panel now showing.
     */
    fun refresh() {
        updateSignal.tryEmit(Unit)
        currentPanel?.let { trackPanel(it) }
    }

    /**
     * Checks run in order. Paused blocks all events, and no panels allows all. An event with no
     * context, or with no matching Web panel, follows whether the default panel is showing.
     * Otherwise the event is tracked only while the first matching panel is current. For example,
     * context "sports" with a Web panel named "Sports Home" is tracked only while that panel is
     * showing.
     */
    fun shouldTrack(params: EventParams): Boolean {
        if (!active) return false
        if (panels.isEmpty()) return true

        val context = contextOf(params)
        val defaultIsCurrent = isCurrentPanel(panels.firstOrNull { it.isDefault }?.panelId)

        if (context == null) return defaultIsCurrent

        val matchedPanel = panels.firstOrNull { matchesPanel(it, context) } ?: return defaultIsCurrent
        return currentPanel?.panelId == matchedPanel.panelId
    }

    fun hasMatchingWebPanel(params: EventParams): Boolean {
        val context = contextOf(params) ?: return false
        return panels.any { matchesPanel(it, context) }
    }

    fun matchesPanel(panel: UserPanel, context: String): Boolean =
        panel.panelType == PanelType.Web.type && namesMatch(context, panel.analytics.et2name)

    /**
     * Matches by prefix in either direction, ignoring case. "news" matches "NewsFeed" and
     * "newsfeed" matches "News", but "feed" does not match "NewsFeed".
     */
    fun namesMatch(context: String?, panelName: String) : Boolean {
        if (context == null) return false
        return panelName.startsWith(context, ignoreCase = true) ||
                       context.startsWith(panelName, ignoreCase = true)
    }

    /**
     * The signal lets observers react to the pause; held events stay queued.
     */
    fun pause() {
        active = false
        updateSignal.tryEmit(Unit)
    }

    fun pauseIf(condition: Boolean) {
        if (condition) pause()
    }

    /**
     * Re-tracks the showing panel, so events held for it are released on resume.
     */
    fun resume() {
        active = true
        currentPanel?.let { trackPanel(it) }
    }

    fun trackPanel(panel: UserPanel) {
        if (panel.panelType == PanelType.Web.type) {
            val context = panel.analytics.et2name
            val ready = mutableListOf<Pair<String?, PendingEvent>>()
            // Matching and removal happen under one lock, so concurrent calls cannot both take the
            // same event. Sending happens after the lock is released.
            synchronized(webEvents) {
                // Entries with a null context never match, so they stay held.
                webEvents.forEach { if (namesMatch(it.first, context)) ready.add(it) }
                ready.forEach { webEvents.remove(it) }
            }
            ready.forEach { (_, pending) ->
                eventScope.sendEvent(pending.type) { pending.params }
            }
        }
        else if (panel.panelType == PanelType.Today.type) flushPendingEvents()
    }


    fun flushPendingEvents() {
        // Snapshot and removal happen together, so concurrent flushes never send an event twice.
        val events = synchronized(pendingEvents) {
            pendingEvents.toList().also { pendingEvents.removeAll(it) }
        }
        events.forEach { pending ->
            eventScope.sendEvent(pending.type) { pending.params }
        }
    }

    /**
     * Replaces panels and pager together, because currentPanel indexes panels by the pager's page.
     */
    fun configure(config: RibbonConfig, pagerState: PagerState) {
        panels = config.enabledPanels()
        defaultPanelIndex = config.defaultPanelIndex()
        this.pagerState = pagerState
    }
}
