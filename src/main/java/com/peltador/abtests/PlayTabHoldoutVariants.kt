/*
 * Splits one A/B test into a control and one other variant by name; testSpec holds the test name
 * together with both constants.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class PlayTabHoldoutVariants(override val variantName: String) : AbraVariant {
    CONTROL("0_holdout"),
    EXPERIMENT_AUDIENCE("1_experimentAudience"),
    ;

    companion object {
        val testSpec = TestSpec(
            "APP_games_holdout",
            values(),
        )
    }
}
