package unnamed

import com.peltador.android.features.abovenavbanner.CtaAction
import com.peltador.android.features.abovenavbanner.freemonth.BannerCtaKind
import com.peltador.android.features.abovenavbanner.freemonth.BannerLayoutKind
import com.peltador.android.features.abovenavbanner.freemonth.FreeMonthBannerStrings
import java.time.Clock
import java.time.LocalDate

/** Where a reader stands in the free month, on the day it was read, with the banner's texts. */
data class FreeMonthCountdown(
    val daysLeft: Int,
    val day: LocalDate,
    val strings: FreeMonthBannerStrings,
)

object FreeMonthBannerFactory {
    /**
     * The countdown for a reader in the free month who has not subscribed; null for anyone else.
     */
    fun create(
        client: SubauthClient,
        strings: FreeMonthBannerStrings,
        clock: Clock,
    ): FreeMonthCountdown? {
        if (!client.isInFreeMonth() || client.isSubscriber()) return null
        return FreeMonthCountdown(client.freeMonthDaysRemaining(), LocalDate.now(clock), strings)
    }
}

/**
 * The banner for the countdown; null once no day is left. On the last day the banner is urgent:
 * it carries the subcopy and a subscribe button; before that it is one line with a link to the
 * offer. The key holds the day, so a dismissed banner comes back the next day.
 */
fun FreeMonthCountdown.toFreeMonthBanner(): FreeMonthBanner? {
    if (daysLeft < 1) return null
    val urgent = daysLeft == 1
    val cta = if (urgent) {
        CtaAction.Button(strings.ctaSubscribe, strings.ctaAccessibilityHint)
    } else {
        CtaAction.Link(strings.ctaSeeOffer, strings.ctaAccessibilityHint)
    }
    return FreeMonthBanner(
        key = "${FreeMonthBanner.KEY_PREFIX}-$day",
        config = if (urgent) FreeMonthBanner.URGENT_CONFIG else FreeMonthBanner.DEFAULT_CONFIG,
        daysLeft = daysLeft,
        isUrgent = urgent,
        emphasis = if (urgent) strings.lastDayEmphasis else String.format(strings.daysEmphasisFormat, daysLeft),
        suffix = if (urgent) strings.lastDaySuffix else strings.daysSuffix,
        subcopy = if (urgent) strings.urgentSubcopy else null,
        layout = if (urgent) BannerLayoutKind.WithSubcopy else BannerLayoutKind.SingleLine,
        ctaKind = if (urgent) BannerCtaKind.SubscribeButton else BannerCtaKind.SeeOfferLink,
        cta = cta,
        accessibilityLabel = if (urgent) strings.a11yLastDay else String.format(strings.a11yDaysLeftFormat, daysLeft),
    )
}
