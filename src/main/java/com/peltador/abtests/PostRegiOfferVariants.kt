/*
 * Declares the three variants of one A/B test with their variant name strings; testSpec pairs the
 * test name with every enum entry, so new constants join automatically.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class PostRegiOfferVariants(override val variantName: String) : AbraVariant {
    CONTROL("0_Control_PRO"),
    NEW_DESIGN_NEWS_PRO("1_NewDesign_News_PRO"),
    NEW_DESIGN_AA_PRO("2_NewDesign_AA_PRO"),
    ;

    companion object {
        val testSpec: TestSpec<PostRegiOfferVariants> = TestSpec(
            "APP_2023H1_NewsPRO",
            PostRegiOfferVariants.entries.toTypedArray(),
        )
    }
}
