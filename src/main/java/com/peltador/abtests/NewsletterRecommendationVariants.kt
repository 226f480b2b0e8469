/*
 * Declares the variants of a newsletter recommendations test, each with its variant name string.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class NewsletterRecommendationVariants(override val variantName: String) : AbraVariant {
    CONTROL("0_control"),
    IMAGE_PROMO("1_imagePromo"),
    NO_PROMO("2_noPromo");

    companion object {
        /**
         * values() lists every constant in declaration order, so a new constant joins the spec.
         */
        val testSpec = TestSpec(
            testName = "APP_home_newsletterRecommendations",
            variants = values()
        )
    }
}
