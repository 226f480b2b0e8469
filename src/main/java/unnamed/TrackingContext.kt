package unnamed

import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.context.PageContext

/**
 * One tracked page: its context and what it shows. Entering sends the page event (a soft page
 * event with a fresh pageview id when the page comes back after a pause); pausing or exiting an
 * entered page sends its exit.
 */
class TrackingContext(
    pageContext: PageContext,
    val pageEventAsset: PageEventAsset,
    val pageName: String? = null,
    val pageSection: String? = null,
    val referringSource: ReferringSourceEvent? = null,
    private val eventParams: () -> EventParams? = { null },
) {
    @Volatile
    var pageContext: PageContext = pageContext
        private set

    @Volatile
    var isOpen: Boolean = false
        private set

    private var entered = false

    fun eventParams(): EventParams? = eventParams.invoke()

    /** What the page shows (the page awaiters' name for [pageEventAsset]). */
    val asset: PageEventAsset get() = pageEventAsset

    /** What the page shows (the page impressions' name for [pageEventAsset]). */
    fun page(): PageEventAsset = pageEventAsset

    /** The page's current view (the page impressions' name for [pageContext]). */
    fun pageview(): PageContext = pageContext

    /** The page's current context (the ad managers' name for [pageContext]). */
    fun pageContext(): PageContext = pageContext

    /** The data every event of this page carries: the page and what it shows. */
    fun pageData(): Map<String, Any> = pageParams().values

    private fun pageParams(): EventParams = EventParams(
        "page" to EventParams("name" to pageName, "section" to pageSection),
        "asset" to pageEventAsset.params,
        "referring_source" to referringSource,
        *(eventParams()?.values.orEmpty().toList().toTypedArray()),
    )

    @Synchronized
    fun enter() {
        if (isOpen) return
        val subject = if (entered) {
            pageContext = pageContext.nextView()
            "pageSoft"
        } else {
            "page"
        }
        entered = true
        isOpen = true
        EventTracker.track(pageContext, subject, pageData())
    }

    @Synchronized
    fun pause() {
        if (!isOpen) return
        isOpen = false
        EventTracker.track(pageContext, "pageExit", emptyMap())
    }

    fun exit() = pause()

    /** Sends an event of this page, with the page's data under the event's own. */
    fun send(event: Et2Event, vararg params: EventParams?) {
        EventTracker.track(pageContext, event.subject, pageParams().merge(*params.filterNotNull().toTypedArray()))
    }
}
