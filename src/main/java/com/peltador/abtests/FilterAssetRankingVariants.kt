/*
 * Defines a two-variant asset-ranking test, CONTROL versus ALGO_LATEST, wrapped in a TestSpec.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class FilterAssetRankingVariants(override val variantName: String) : AbraVariant {
    CONTROL("0_control"),
    ALGO_LATEST("1_algoLatest");

    companion object {
        /**
         * enumValues() infers its element type from the declared TestSpec type and passes both
         * constants in declaration order.
         */
        val testSpec: TestSpec<FilterAssetRankingVariants> =
            TestSpec(
                testName = "APP_TX_Android_AssetRanking",
                variants = enumValues()
            )
    }
}
