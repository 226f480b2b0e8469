/*
 * Holds the ten localized strings the free-month banner needs, read together from Android
 * Resources by fromResources. Fields named with Format are kept as the raw resource text; nothing
 * here fills in values, so callers must format them.
 */
package com.peltador.android.features.abovenavbanner.freemonth

import android.content.res.Resources
import java.util.Objects
import unnamed.StringResources

/**
 * As a data class, two instances compare equal when all ten strings match, so two instances loaded
 * from the same resources compare equal.
 */
data class FreeMonthBannerStrings(
    val daysEmphasisFormat: String,
    val lastDayEmphasis: String,
    val daysSuffix: String,
    val lastDaySuffix: String,
    val urgentSubcopy: String,
    val ctaSubscribe: String,
    val ctaSeeOffer: String,
    val ctaAccessibilityHint: String,
    val a11yDaysLeftFormat: String,
    val a11yLastDay: String
) {
    /**
     * Factory kept on the companion so callers build an instance straight from Resources without a
     * constructor call per field.
     */
    companion object {
        /**
         * Every field is looked up eagerly in one pass. A missing id makes getString throw
         * Resources.NotFoundException, and requireNonNull throws NullPointerException on a null
         * result, so one bad entry fails the whole construction rather than leaving a field empty.
         */
        fun fromResources(resources: Resources) =
            FreeMonthBannerStrings(
                daysEmphasisFormat =
                    Objects.requireNonNull(
                        resources.getString(StringResources.free_month_above_nav_banner_days_emphasis)
                    ),
                lastDayEmphasis =
                    Objects.requireNonNull(
                        resources.getString(StringResources.free_month_above_nav_banner_last_day_emphasis)
                    ),
                daysSuffix =
                    Objects.requireNonNull(
                        resources.getString(StringResources.free_month_above_nav_banner_days_suffix)
                    ),
                lastDaySuffix =
                    Objects.requireNonNull(
                        resources.getString(StringResources.free_month_above_nav_banner_last_day_suffix)
                    ),
                urgentSubcopy =
                    Objects.requireNonNull(
                        resources.getString(StringResources.free_month_above_nav_banner_urgent_subcopy)
                    ),
                ctaSubscribe =
                    Objects.requireNonNull(
                        resources.getString(StringResources.free_month_above_nav_banner_cta_subscribe)
                    ),
                ctaSeeOffer =
                    Objects.requireNonNull(
                        resources.getString(StringResources.free_month_above_nav_banner_cta_see_offer)
                    ),
                ctaAccessibilityHint =
                    Objects.requireNonNull(
                        resources.getString(StringResources.free_month_above_nav_banner_cta_accessibility_hint)
                    ),
                a11yDaysLeftFormat =
                    Objects.requireNonNull(
                        resources.getString(StringResources.free_month_above_nav_banner_a11y_days_left)
                    ),
                a11yLastDay =
                    Objects.requireNonNull(
                        resources.getString(StringResources.free_month_above_nav_banner_a11y_last_day)
                    )
            )
    }
}
