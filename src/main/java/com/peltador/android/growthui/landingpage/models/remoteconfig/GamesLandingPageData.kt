/*
 * Holds landing-page settings read from JSON: headlines and subheadlines for a games tab and an
 * all-access tab, tab order and default tab, legal text, checkout identifiers, badges and
 * value-prop lists. Every property has a default, so keys missing from the JSON become empty
 * strings, empty lists, false or null. Only the urgency-message lists, the badges and
 * comparisonValueProps are nullable, so only those accept an explicit JSON null.
 */
package com.peltador.android.growthui.landingpage.models.remoteconfig

import com.squareup.moshi.JsonClass
/**
 * Moshi uses a generated adapter for this class rather than reflection, and that adapter fills in
 * the Kotlin default values for absent keys.
 */
@JsonClass(generateAdapter = true)
data class GamesLandingPageData(
    // Headline 01
    val gamesHeadline: String = "",

    // Subhead 01
    val gamesSubHeadline: String = "",

    // Headline 02
    val gamesFreeTrialHeadline: String = "",

    // SubHead 02
    val gamesFreeTrialSubHeadline: String = "",

    // Headline 01
    val allAccessHeadline: String = "",

    // Subhead 01
    val allAccessSubHeadline: String = "",

    // FreeTrial HeadLine
    val allAccessFreeTrialHeadline: String = "",

    // Free Trial SubHead
    val allAccessFreeTrialSubHeadline: String = "",

    val icons: List<String> = listOf(),

    // Tab Order
    val tabOrder: List<String> = listOf(),

    // Initial Tab Selected
    val isAllAccessDefault: Boolean = false,

    // Tab Title Labels
    val gamesTabTitle: String = "",
    val allAccessTabTitle: String = "",

    // legal terms
    val legalTerms: String = "",

    // checkout
    val yearlyAdaIdentifier: String = "",
    val monthlyGamesIdentifier: String = "",
    val monthlyAdaIdentifier: String = "",
    val yearlyGamesIdentifier: String = "",

    val skuOverrides: List<String> = listOf(),

    // Urgency Messages
    val gamesUrgencyMessages: List<String>? = listOf(),
    val allAccessUrgencyMessages: List<String>? = listOf(),

    /**
     * Badges
     */
    val monthlyAdaBadge: BadgeDetailsData? = null,
    val yearlyAdaBadge: BadgeDetailsData? = null,
    val monthlyGamesBadge: BadgeDetailsData? = null,
    val yearlyGamesBadge: BadgeDetailsData? = null,

    /**
     * VALUE PROPS
     */
    // Games Paywall
    val gamesValueProps: List<String> = listOf(),

    // All-Access
    val allAccessValueProps: List<String> = listOf(),

    val comparisonValueProps: List<String>? = null,

    val eyebrow: String = "",
)
