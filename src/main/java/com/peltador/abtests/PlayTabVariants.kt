/*
 * Enumerates one A/B test's variants, each carrying its variant string, and bundles them with a
 * test key in a TestSpec.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class PlayTabVariants private constructor(override val variantName: String) : AbraVariant {
    CONTROL("0_control"),
    PLAY_TAB_LOW("1_originalLow"),
    PLAY_TAB_COPY_ONE_NO_RULES("2_copyOneNoRules"),
    PLAY_TAB_COPY_ONE_RULES("3_copyOneRules"),
    PLAY_TAB_COPY_TWO_NO_RULES("4_copyTwoNoRules"),
    PLAY_TAB_COPY_TWO_RULES("5_copyTwoRules"),
    PLAY_TAB_NO_MESSAGES("6_noMessages");

    companion object {
        const val playTabTag = "abra_app_playTab"

        /**
         * values() passes all seven constants in declaration order, so any constant added to the
         * enum joins the spec.
         */
        val testSpec : TestSpec<PlayTabVariants> = TestSpec("APP_games_playLowAndroid", values())
    }
}
