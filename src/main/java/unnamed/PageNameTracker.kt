/*
 * Tracks the latest page name: the state starts from the scope's current page, if any, and onEvent
 * overwrites it from page view events whose payload type is "page" or "page_soft"; pageNameFlow
 * skips nulls, so collectors see only names that are set.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

class PageNameTracker(initialData: PageTrackerScope) : Registry.TrackerListener {
    private val pageName =
        MutableStateFlow(
            initialData
                .currentPage()
                ?.pageContext()
                ?.pageName()
        )
    val pageNameFlow: Flow<String> = pageName.filterNotNull()

    override fun onEvent(event: Registry.TrackerEvent) {
        if (event is Registry.TrackerEvent.PageViewEvent &&
            (event.payload().type() == "page" || event.payload().type() == "page_soft")
        ) {
            pageName.value = event.payload().pageName()
        }
    }
}
