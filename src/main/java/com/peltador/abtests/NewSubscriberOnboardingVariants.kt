/*
 * Defines four onboarding test variants, each reporting its own name string, and bundles them all
 * into one shared test spec.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

/**
 * Variants of the new subscriber onboarding test.
 */
enum class NewSubscriberOnboardingVariants(override val variantName: String) : AbraVariant {
    CONTROL("0_control_NSO"),
    FOR_YOU("1_NSO_ForYou"),
    GAMES("2_NSO_Games"),
    COMBINED("3_NSO_ForYouGames"),
    ;

    companion object {
        /**
         * values() passes every constant in declaration order, so a newly added variant joins the
         * spec without editing this line.
         */
        val abTestSpec = TestSpec("", values())
    }
}
