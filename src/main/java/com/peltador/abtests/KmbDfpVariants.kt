/*
 * Two-variant experiment whose variant names come from each constant's label, registered under one
 * TestSpec.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class KmbDfpVariants(private val variantLabel: String) : AbraVariant {
    CONTROL("0_control"),
    TEST("1_test");

    override val variantName: String
        get() = variantLabel

    companion object {
        val experiment = TestSpec("MKT_dfp_KMB", values())
    }
}
