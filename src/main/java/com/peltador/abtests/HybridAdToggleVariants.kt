/*
 * Defines a two-variant hybrid ad toggle test, CONTROL or BLOCK, whose TestSpec lists both enum
 * constants in declaration order.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class HybridAdToggleVariants(override val variantName: String) : AbraVariant {

    CONTROL("0_control"),
    BLOCK("1_block");

    companion object {
        val testSpec: TestSpec<HybridAdToggleVariants> =
            TestSpec(
                testName = "dfp_hybrid_toggle",
                variants = enumValues()
            )
    }
}
