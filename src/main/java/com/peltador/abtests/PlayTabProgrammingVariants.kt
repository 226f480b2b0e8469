/*
 * Declares a two-variant A/B test whose constants carry their reported variant names.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class PlayTabProgrammingVariants(override val variantName: String) : AbraVariant {
    CONTROL("0_control"),
    WORDLE_FIRST("1_wordleFirst");

    companion object {
        /**
         * values() hands every constant to the spec, so added variants are included automatically.
         */
        val testSpec = TestSpec(
            "APP_games_wordleFirst",
            values()
        )
    }
}
