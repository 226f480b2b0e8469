package unnamed

import com.peltador.android.features.abovenavbanner.BannerPriority
import com.peltador.android.features.abovenavbanner.CtaAction
import com.peltador.android.features.abovenavbanner.freemonth.BannerCtaKind
import com.peltador.android.features.abovenavbanner.freemonth.BannerLayoutKind

/**
 * The free-month countdown offered above the navigation: the days of free access left, the
 * emphasised and plain halves of its line, an optional subcopy, its call to action and the label
 * read out for accessibility. On the last day it is urgent.
 */
data class FreeMonthBanner(
    override val key: String,
    override val config: BannerItem.Config,
    val daysLeft: Int,
    val isUrgent: Boolean,
    val emphasis: String,
    val suffix: String,
    val subcopy: String?,
    val layout: BannerLayoutKind,
    val ctaKind: BannerCtaKind,
    val cta: CtaAction,
    val accessibilityLabel: String,
) : BannerItem {
    companion object {
        const val KEY_PREFIX = "free-month"

        val URGENT_CONFIG = BannerItem.Config(BannerPriority.UrgentTakeover)
        val DEFAULT_CONFIG = BannerItem.Config(BannerPriority.DismissableTakeover)
    }
}
