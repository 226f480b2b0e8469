/*
 * Declares the control and enabled variants of one experiment and pairs them with its key in a
 * single shared TestSpec.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class DFPTam(override val variantName: String) : AbraVariant {
    /**
     * The enum name and variantName differ; variantName is the value AbraVariant exposes.
     */
    Disable("0_Control"),
    Enable("1_Variant");

    companion object {
        const val testNameKey = "DFP_AndroidTAM_0525"

        private val testSpec = TestSpec(testNameKey, DFPTam.entries.toTypedArray())

        fun getTestSpec() = testSpec
    }
}
