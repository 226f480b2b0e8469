package unnamed

import com.peltador.android.features.abovenavbanner.BannerPriority

/**
 * A tip campaign shown in the banner above the navigation: its id (the tip's message cap name,
 * also the banner's key), the history id its clock is kept under, and what it shows.
 */
data class ActiveCampaign(
    val id: String,
    val historyId: String,
    val kicker: String,
    val body: List<TipSegment>,
) : BannerItem {
    override val key: String get() = id
    override val config: BannerItem.Config get() = CONFIG

    private companion object {
        val CONFIG = BannerItem.Config(BannerPriority.Base)
    }
}
