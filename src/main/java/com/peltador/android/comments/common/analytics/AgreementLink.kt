package com.peltador.android.comments.common.analytics

/**
 * Which agreement link the user tapped. [value] is the string sent with
 * the analytics event.
 */
enum class AgreementLink(val value: String) {
    CommunityGuidelines("community-guidelines"),
    TermsOfService("terms-service"),
    PrivacyPolicy("privacy-policy"),
    /**
     * fromConsentLine never returns ReadMore.
     */
    ReadMore("read-more"),
    ;

    companion object {
        /**
         * Classifies one link region (text + url) by keyword on the
         * lowercased concatenation; anything that is neither privacy nor
         * terms counts as community guidelines.
         */
        fun fromConsentLine(text: String, url: String): AgreementLink {
            val haystack = "$text $url".lowercase()
            return when {
                // Privacy is tested first, so a region naming both privacy and terms counts as
                // PrivacyPolicy.
                haystack.contains("privacy") -> PrivacyPolicy
                // "/tos" catches URLs that abbreviate terms of service.
                haystack.contains("terms") || haystack.contains("/tos") -> TermsOfService
                else -> CommunityGuidelines
            }
        }
    }
}
