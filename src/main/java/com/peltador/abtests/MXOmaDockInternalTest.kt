/*
 * Declares control and variant entries with their variantName strings, and hands the test key plus
 * both entries to TestSpec.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class MXOmaDockInternalTest(override val variantName: String) : AbraVariant {
    Control("0_Control"),
    Variant("1_Variant");

    companion object {
        const val testNameKey = "MX_OMA_DOCK_INTERNAL_TEST"

        val testSpec = TestSpec(testNameKey, values())
    }
}
