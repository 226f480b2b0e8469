/*
 * Defines the control and new-design variants of the landing page design test, registered together
 * with the test name in testSpec.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class ProductLandingPageDesignVariants(override val variantName: String): AbraVariant {
    CONTROL ("0_control"),
    NEW_LP_DESIGN ("1_new_design");

    companion object {
        val testSpec = TestSpec(
            "APP_2023H2_CoreLPDesign",
            values(),
        )
    }
}
