/*
 * Defines the two variants of an A/B test and passes them, with the test's name, to one shared
 * TestSpec that getVariants returns.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class AccountBenefitsVariants(
    override val variantName: String
) : AbraVariant {
    CONTROL("0_AND_Control"),
    PAGE("1_AND_ABpage");

    companion object {
        private val benefitsTest = TestSpec("APP_Acct_benefit", values())

        fun getVariants(): TestSpec<AccountBenefitsVariants> = benefitsTest
    }
}
