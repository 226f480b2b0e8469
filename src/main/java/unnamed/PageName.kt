package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2CoroutineScope

/** The app's own tracked pages, each with the page id ET2 records for it. */
enum class PageName(private val pageId: String) {
    Discuss("discuss"),
    Placeholder("placeholder"),
    Notifications("notifications"),
    FreeMonthRedemption("free-month-redemption"),
    ;

    /** This page as the asset of an ET2 page event. */
    val entry: PageEventAsset
        get() = PageEventAsset(EventParams(PAGE_ID to pageId))

    internal companion object {
        const val PAGE_ID = "page_id"
    }
}

/** The page id of an asset made by [PageName.entry]; empty for any other asset. */
fun PageEventAsset.pageId(): String = params?.params()?.get(PageName.PAGE_ID) as? String ?: ""

/** Tracks [page] for as long as this scope lives. */
fun ET2CoroutineScope.trackPage(page: PageName): TrackingContext = trackPage(page.entry)
