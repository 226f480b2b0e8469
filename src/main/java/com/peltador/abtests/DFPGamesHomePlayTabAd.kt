/*
 * Declares an experiment's two variants and builds two test specs over them, one under each test
 * key.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class DFPGamesHomePlayTabAd(override val variantName: String) : AbraVariant {

    /**
     * Each constant passes its quoted label to variantName, which overrides AbraVariant's
     * property.
     */
    CONTROL("0_Control"),
    ENABLED_ADS_ON_GAME_TAB("1_Variant");

    companion object {
        const val aaTestNameKey = "DFP_GamesHomeAndPlayTabAd_AA"

        const val testNameKey = "DFP_GamesHomeAndPlayTabAd_0623"

        /**
         * Both specs take all enum values and differ only in their key string.
         */
        private val testSpec = TestSpec(testNameKey, DFPGamesHomePlayTabAd.values())
        private val aaTestSpec = TestSpec(aaTestNameKey, DFPGamesHomePlayTabAd.values())

        fun getAaTestSpec() = aaTestSpec

        fun getTestSpec() = testSpec
    }
}
