/*
 * Holds every piece of text the free-month banner shows or announces to accessibility services, so
 * rendering code takes one value instead of reading resources itself. The companion offers two
 * ways to build it: one reads each string from Android resources, the other returns fixed English
 * text that needs no resources. daysEmphasisFormat and a11yDaysLeftFormat are format patterns
 * expecting one integer, the day count; for example, the default pattern with 5 gives "5 DAYS".
 * The last-day fields are plain text for the final day.
 */
package com.peltador.android.features.home.ui.today.freemonth

import android.content.res.Resources
import unnamed.StringResources

/**
 * All copy the free-month banner needs.
 */
internal data class FreeMonthBannerStrings(
    val daysEmphasisFormat: String,
    val lastDayEmphasis: String,
    val daysSuffix: String,
    val lastDaySuffix: String,
    val urgentSubcopy: String,
    val ctaSubscribe: String,
    val ctaSeeOffer: String,
    val ctaAccessibilityHint: String,
    val a11yDaysLeftFormat: String,
    val a11yLastDay: String,
) {
    companion object {
        /**
         * Each field comes from Resources.getString, so the text follows the locale and
         * configuration of the given Resources. A missing id makes getString throw
         * Resources.NotFoundException, and no partial object is returned.
         */
        fun fromResources(resources: Resources): FreeMonthBannerStrings = FreeMonthBannerStrings(
            daysEmphasisFormat = resources.getString(StringResources.free_month_banner_days_emphasis),
            lastDayEmphasis = resources.getString(StringResources.free_month_banner_last_day_emphasis),
            daysSuffix = resources.getString(StringResources.free_month_banner_days_suffix),
            lastDaySuffix = resources.getString(StringResources.free_month_banner_last_day_suffix),
            urgentSubcopy = resources.getString(StringResources.free_month_banner_urgent_subcopy),
            ctaSubscribe = resources.getString(StringResources.free_month_banner_cta_subscribe),
            ctaSeeOffer = resources.getString(StringResources.free_month_banner_cta_see_offer),
            ctaAccessibilityHint = resources.getString(StringResources.free_month_banner_cta_accessibility_hint),
            a11yDaysLeftFormat = resources.getString(StringResources.free_month_banner_a11y_days_left),
            a11yLastDay = resources.getString(StringResources.free_month_banner_a11y_last_day),
        )

        /** Built-in English copy that needs no Android [Resources]. */
        fun defaults(): FreeMonthBannerStrings = FreeMonthBannerStrings(
            daysEmphasisFormat = "%1\$d DAYS",
            lastDayEmphasis = "LAST DAY",
            daysSuffix = "OF FREE ACCESS LEFT",
            lastDaySuffix = "OF FREE ACCESS",
            urgentSubcopy = "Explore all of Example News, uninterrupted, with our special offer.",
            ctaSubscribe = "Subscribe",
            ctaSeeOffer = "See offer",
            ctaAccessibilityHint = "Opens subscription options",
            a11yDaysLeftFormat = "%1\$d days of free access left",
            a11yLastDay = "Last day of free access",
        )
    }
}
