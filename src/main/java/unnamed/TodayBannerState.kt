package unnamed

import com.peltador.android.features.home.ui.today.Bar1BannerConfig
import com.peltador.android.features.home.ui.today.freemonth.BannerCtaKind
import com.peltador.android.features.home.ui.today.freemonth.FreeMonthBannerStrings
import java.time.Clock
import kotlinx.serialization.json.Json

private val bar1Json = Json { ignoreUnknownKeys = true }

/** Length of the free month, in days, that the bar counts the reader's day of it from. */
private const val FREE_MONTH_DAYS = 30

/**
 * The Today tab's subscribe bars for the reader as things stand now. The days left come from the
 * subscription service, which counts them itself, so [clock] is not read here.
 *
 * A reader in the free month who has not subscribed gets the free-month countdown bar while a day
 * is left: before the last day a one-line bar with a link to the offer, on the last day an urgent
 * bar with the subcopy and a subscribe button. Anyone else who is not a subscriber gets the Bar1
 * banner, when the remote config sets one. A subscriber gets neither.
 */
internal fun computeBannerState(
    subauthClient: SubauthClient,
    remoteConfig: RemoteConfig,
    strings: FreeMonthBannerStrings,
    clock: Clock,
): SubscriptionBarConfigs {
    if (subauthClient.isSubscriber()) return SubscriptionBarConfigs(null, null)
    if (subauthClient.isInFreeMonth()) {
        return SubscriptionBarConfigs(freeMonthBarConfig(subauthClient.freeMonthDaysRemaining(), strings), null)
    }
    return SubscriptionBarConfigs(null, bar1BannerConfig(remoteConfig))
}

private fun freeMonthBarConfig(daysLeft: Int, strings: FreeMonthBannerStrings): FreeMonthSubscribeBarConfig? {
    if (daysLeft < 1) return null
    val urgent = daysLeft == 1
    val emphasis = if (urgent) strings.lastDayEmphasis else String.format(strings.daysEmphasisFormat, daysLeft)
    val suffix = if (urgent) strings.lastDaySuffix else strings.daysSuffix
    val ctaKind = if (urgent) BannerCtaKind.SubscribeButton else BannerCtaKind.SeeOfferLink
    return FreeMonthSubscribeBarConfig(
        primaryMessage = "$emphasis $suffix",
        primaryMessageEmphasis = emphasis,
        primaryMessageSuffix = suffix,
        subcopyMessage = if (urgent) strings.urgentSubcopy else null,
        copyAccessibilityLabel = if (urgent) strings.a11yLastDay else String.format(strings.a11yDaysLeftFormat, daysLeft),
        ctaLabel = if (urgent) strings.ctaSubscribe else strings.ctaSeeOffer,
        ctaAccessibilityHint = strings.ctaAccessibilityHint,
        subscriptionDay = (FREE_MONTH_DAYS - daysLeft + 1).coerceAtLeast(1),
        daysLeft = daysLeft,
        bannerStyle = BannerStyle(BannerStyle.Cta(ctaKind)),
    )
}

/** The remote Bar1 banner; none when the config is empty or unreadable (which is logged). */
private fun bar1BannerConfig(remoteConfig: RemoteConfig): Bar1BannerConfig? {
    val json = remoteConfig.bar1BannerConfigJson()
    if (json.isBlank()) return null
    return try {
        bar1Json.decodeFromString(Bar1BannerConfig.serializer(), json)
    } catch (e: Exception) {
        Logger.log(e, "Unable to read the Bar1 banner config")
        null
    }
}
