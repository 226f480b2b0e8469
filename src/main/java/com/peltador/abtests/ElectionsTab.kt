/*
 * Defines the two variants of an A/B test and registers both under one test spec.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class ElectionsTab(override val variantName: String) : AbraVariant {
    CONTROL("0_control_styln_elections_2020_tab_AND"),
    ELECTIONS_TAB_VISIBLE("1_styln_elections_2020_tab_AND");

    companion object {
        /**
         * values() passes every constant, so a constant added above is handed to the spec too.
         */
        val test: TestSpec<ElectionsTab> = TestSpec("App_styln_elections_2020_tab_AND", values())
    }
}
