/*
 * Declares the variants of one A/B test with their variant name strings; testSpec pairs the test
 * name with every enum entry.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class GamesDockVariants(override val variantName: String) : AbraVariant {
    CONTROL("0_Control"),
    ANON_GAMES_DOCK("1_Anon_Dock"),
    ;

    companion object {
        val testSpec: TestSpec<GamesDockVariants> = TestSpec(
            "APP_2023H1_featureFlag_gamesDock",
            GamesDockVariants.entries.toTypedArray(),
        )
    }
}
