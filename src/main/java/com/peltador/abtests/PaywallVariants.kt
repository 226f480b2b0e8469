/*
 * Lists the paywall test's variants by name, and testSpec registers all of them under one test
 * key.
 */
package com.peltador.abtests

import unnamed.TestSpec
import com.peltador.android.abra.AbraVariant

enum class PaywallVariants(override val variantName: String) : AbraVariant {
    CONTROL("0_control_visualpaywall"), OPENWEB("1_openweb"), EXCLUSIVE("2_exclusive"), INTERMEDIATE(
        "3_intermediate"
    );

    companion object {
        val testSpec = TestSpec("APP_2020H2_PaywallBehavior", PaywallVariants.values())
    }
}
