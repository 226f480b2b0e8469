/*
 * Holds a control and one test variant, each exposing its name string through AbraVariant;
 * testSpec bundles them with the test's name.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class DFPDispIncrVariants(override val variantName: String) : AbraVariant {
    CONTROL("0_control"),
    TEST("1_test")
    ;

    companion object {
        val testSpec = TestSpec(
            "dfp_disp_incr",
            DFPDispIncrVariants.values(),
        )
    }
}
