/*
 * Carries the texts, product identifiers and lists for the post-auth flow as one immutable object
 * parsed from JSON by Moshi, with every field defaulted so a partial payload still builds an
 * instance.
 */
package com.peltador.android.growthui.postauth.models.remoteconfig

import com.squareup.moshi.JsonClass
/**
 * Moshi generates the adapter at compile time, so a key missing from the JSON takes the default
 * shown, but an explicit null for a non-nullable field such as a String or valueProps fails
 * parsing. Only gameIcons, postAuthOfferUrgencyMessages and automatedSkuChanges accept null, and
 * gameIcons defaults to null rather than an empty list.
 */
@JsonClass(generateAdapter = true)
data class PostAuthData(
        val loginNavigationTitle: String = "",
        val accountCreatedNavigationTitle: String = "",
        val userMessage: String = "",
        val header: String = "",
        val freeTrialHeader: String = "",
        val gameIcons: List<String>? = null,
        val productIdentifier: String = "",
        val freeTrialProductIdentifier: String = "",
        val cardHeader: String = "",
        val cardSubHeader: String = "",
        val freeTrialSubHeader: String = "",
        val cardValuePropsButtonText: String = "",
        val valueProps: List<String> = emptyList(),
        val cardCancelNotice: String = "",
        val cardSubscribeButtonText: String = "",
        val freeTrialCardSubscribeButtonText: String = "",
        val cardContinueButtonText: String = "",
        val freeMonthContinueButtonText: String = "",
        val freeTrialContinueButtonText: String = "",
        val terms: String = "",
        val freeMonthTerms: String = "",
        val freeTrialTerms: String = "",
        val noInternetTitleText: String = "",
        val noInternetDetailsText: String = "",
        val postAuthOfferUrgencyMessages: List<String>? = emptyList(),
        val automatedSkuChanges: List<PostAuthSkuOverrideData>? = emptyList()
)
