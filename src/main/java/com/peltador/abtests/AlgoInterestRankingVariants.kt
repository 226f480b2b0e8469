/*
 * Declares the two variants of an A/B test, each identified by its string name.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class AlgoInterestRankingVariants(override val variantName: String) : AbraVariant {
    CONTROL("0_control"),
    ALGO_ORDER("1_algoOrder");

    companion object {
        /**
         * Built from entries, so any added constant joins the spec.
         */
        val testSpec = TestSpec(
            "APP_UserSpace_Android_AlgosOrder",
            entries.toTypedArray()
        )
    }
}
