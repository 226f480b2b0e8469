package unnamed

/**
 * Where a tracked page stands: [PageResetState] while it is open (entered, so a new pageview whose
 * impressions are sent afresh), [PagePausedState] while another page is over it.
 */
sealed interface PageState

object PageResetState : PageState

object PagePausedState : PageState

fun TrackingContext.pageState(): PageState = if (isOpen) PageResetState else PagePausedState
