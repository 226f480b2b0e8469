/*
 * Declares three variants of one A/B test, a control and two alternatives, and builds testSpec
 * from the test name and all three constants.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class BackToHomeVariants(override val variantName: String) : AbraVariant {
    CONTROL("0_control"),
    HOME_BUTTON("1_homeButton"),
    TAB_BAR("2_tabBar"),
    ;

    companion object {
        val testSpec = TestSpec(
            "APP_story_backtoHomeAndroid",
            BackToHomeVariants.values(),
        )
    }
}
