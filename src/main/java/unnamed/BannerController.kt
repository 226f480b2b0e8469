package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** Chooses the one banner shown above the navigation among those its sources offer. */
interface BannerController {
    /** The keys of dismissed banners, as they are dismissed. */
    val eventFlow: Flow<String>

    /** The banner to show now; null when there is none. */
    val bannerState: StateFlow<BannerItem?>

    /** Records that the banner with [key] is on screen; true when the layout needs measuring again. */
    fun recordSeen(key: String?): Boolean

    fun dismiss(key: String)
}
