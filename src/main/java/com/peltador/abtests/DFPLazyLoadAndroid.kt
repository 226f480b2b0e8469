/*
 * Declares the same seven variants and names as the previous enum under its own keys, and builds
 * both TestSpec objects from every entry in declaration order.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

/**
 * **DO NOT MODIFY EXISTING VARIANTS**
 */

enum class DFPLazyLoadAndroid (override val variantName: String): AbraVariant {
    CONTROL("0_Control"),
    FOUR("1_Four"),
    ONE("2_One"),
    THREEQUARTER("3_Threequarter"),
    HALF("4_Half"),
    QUARTER("5_Quarter"),
    TWO("6_Two");

    companion object {
        val testSpec = TestSpec(
                testNameKey,
                DFPLazyLoadAndroid.entries.toTypedArray()
        )

        /**
         * Differs from testSpec only in its key, which is also a const, so declaring it further
         * down is not a problem.
         */
        val aaTestSpec = TestSpec(
                aaTestNameKey,
                DFPLazyLoadAndroid.entries.toTypedArray()
        )

        const val testNameKey = "DFP_LazyLoad_Android_0325"

        const val aaTestNameKey = "DFP_LazyLoad_Android_0325_AA"
    }

}
