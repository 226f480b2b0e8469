package com.peltador.android.features.abovenavbanner

import unnamed.ActiveCampaign
import unnamed.FreeMonthBanner

/** What the banner above the navigation shows: the free-month countdown or a tip. */
sealed interface BannerKind {
    data class FreeMonth(val banner: FreeMonthBanner) : BannerKind {
        /** The countdown's last day, whose events are sent as urgent. */
        val isEligible: Boolean get() = banner.isUrgent
    }

    data class Tip(val campaign: ActiveCampaign) : BannerKind

    companion object {
        /** The kind of [item]; null for a banner of another source. */
        fun of(item: unnamed.BannerItem): BannerKind? = when (item) {
            is FreeMonthBanner -> FreeMonth(item)
            is ActiveCampaign -> Tip(item)
            else -> null
        }
    }
}
