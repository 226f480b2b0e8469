/*
 * Declares the three variants of one A/B test with their variant name strings; testSpec pairs the
 * test name with every enum entry, so new constants join automatically.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class PostLoginOfferVariants(override val variantName: String) : AbraVariant {
    CONTROL("0_Control_PLO"),
    NEW_DESIGN_NEWS_PLO("1_NewDesign_News_PLO"),
    NEW_DESIGN_AA_PLO("2_NewDesign_AA_PLO"),
    ;

    companion object {
        val testSpec: TestSpec<PostLoginOfferVariants> = TestSpec(
            "APP_2023H1_NewsPLO",
            PostLoginOfferVariants.entries.toTypedArray(),
        )
    }
}
