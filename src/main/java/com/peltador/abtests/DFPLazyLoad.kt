/*
 * Lists seven test variants, each with the name string it reports, and builds two TestSpec objects
 * that share the full variant list but use different test keys.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

/**
 * **DO NOT MODIFY EXISTING VARIANTS**
 */

enum class DFPLazyLoad (override val variantName: String): AbraVariant {
    CONTROL("0_Control"),
    FOUR("1_Four"),
    ONE("2_One"),
    THREEQUARTER("3_Threequarter"),
    HALF("4_Half"),
    QUARTER("5_Quarter"),
    TWO("6_Two");

    companion object {
        /**
         * Reads testNameKey before it is declared, which works because a const is inlined at
         * compile time, so the key is never null here.
         */
        val testSpec = TestSpec(
                testNameKey,
                DFPLazyLoad.entries.toTypedArray()
        )

        val aaTestSpec = TestSpec(
                aaTestNameKey,
                DFPLazyLoad.entries.toTypedArray()
        )

        const val testNameKey = "APP_DFP_LazyLoad_0325"

        const val aaTestNameKey = "APP_DFP_LazyLoad_0325_AA"
    }

}
