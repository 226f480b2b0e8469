package com.peltador.abtests

/**
 * Variants of the new subscriber onboarding test.
 */
enum class NewSubscriberOnboardingVariants(override val variantName: String) : ABTestVariant {
    CONTROL("0_control_NSO"),
    FOR_YOU("1_NSO_ForYou"),
    GAMES("2_NSO_Games"),
    COMBINED("3_NSO_ForYouGames"),
    ;

    companion object {
        val abTestSpec = ABTestSpec("", values())
    }
}
