/*
 * Holds the current page name and section, seeded from the scope's page tracker and updated by
 * tracker events. Collectors see only non-null values and no consecutive repeats.
 */
package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

/**
 * Shared source of truth for page context (pageName + section).
 */
class PageContextFlows(private val scope: ET2Scope) : Registry.TrackerListener {
    private val pageNameState: MutableStateFlow<String?> =
        MutableStateFlow(scope.pageTracker()?.pageContext()?.pageName())
    val pageName = pageNameState.filterNotNull().distinctUntilChanged()

    private val sectionState = MutableStateFlow(scope.pageTracker()?.pageContext()?.section())
    val section = sectionState.filterNotNull().distinctUntilChanged()

    override fun onEvent(event: Registry.TrackerEvent) {
        if (event is Registry.TrackerEvent.PageViewEvent) {
            // Only "page" and "page_soft" update state. If the name goes "A", then null, then "A",
            // the collector sees "A" just once.
            if (event.eventData().eventType() == "page" || event.eventData().eventType() == "page_soft") {
                pageNameState.value = event.eventData().pageName()
                sectionState.value = event.eventData().section()
            }
        }
    }
}
