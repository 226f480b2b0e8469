/*
 * Holds the copy and the store product id for the post-free-month offer screen, with DEFAULT as a
 * complete built-in set. The repository reads one config per fetch: it queries the store for that
 * sku alone and copies the text fields into the screen state.
 */
package com.peltador.android.growthui.postfreemonthoffer.data

import com.squareup.moshi.JsonClass
/**
 * Moshi generates the JSON adapter for this class. All seven properties are non-null and have no
 * defaults, so JSON missing any of them fails to parse. As a plain class rather than a data class,
 * it compares by identity.
 */
@JsonClass(generateAdapter = true)
class PostFreeMonthOfferConfig(
    val title: String,
    val subtitle: String,
    val badgeText: String,
    val sku: String,
    val ctaButtonText: String,
    val continueButtonText: String,
    val termsText: String
) {
    companion object {
        /**
         * termsText carries HTML markup (bold, line breaks, links) and is passed on as
         * disclaimerTermsHtml. sku is the one id the repository looks up in the store.
         */
        val DEFAULT = PostFreeMonthOfferConfig(
            title = "Last chance to keep uninterrupted access.",
            subtitle = "News, Games, Cooking, Audio, Wirecutter and The Athletic. Cancel anytime.",
            badgeText = "Our best offers",
            sku = "and.all.access.bau.mo.oc.20000357280",
            ctaButtonText = "Subscribe now",
            continueButtonText = "Continue with limited access",
            termsText = """<b>Automatic Renewal Terms</b><br><br><b>If you subscribe to Sample Ledger via Google, payment for your subscription will be automatically charged to your Google Play account upon confirmation. Subscriptions renew automatically 24-hours prior to the start of the next billing period. For special introductory offers, you will be automatically charged the applicable introductory rate shown to you at the time of subscription for the stated introductory period and the standard rate shown to you at the time of subscription thereafter. Billing occurs every calendar month for a monthly subscription or once-yearly for an annual subscription. Subscriptions continue to renew automatically until cancelled. You can manage and cancel subscriptions using the Google Play subscription center.</b><br><br>Current subscribers not eligible. Print edition not included. Sample Ledger Games, Cooking, Wirecutter and The Athletic are referred to as Standalone subscriptions. Access to Standalones is included with a Sample Ledger All Access subscription, but is not included with a Sample Ledger News subscription. Individual Standalone subscriptions do not include other Standalones or digital news content. Some benefits, such as access to Wordle, may be available without a subscription.<br><br>By selecting a pricing option you agree to the automatic renewal terms stated above, <a href='https://www.sampleledger.example/privacy/privacy-policy'><b>Sample Ledger Privacy Policy</b></a> and <a href='https://help.sampleledger.example/hc/en-us/articles/115014893428-Terms-of-service'><b>Sample Ledger Terms of Service.</b></a>""",
        )
    }
}
