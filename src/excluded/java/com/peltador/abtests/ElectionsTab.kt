package com.peltador.abtests

enum class ElectionsTab(private val variantName: String) : AbTestVariant {
    CONTROL("0_control_styln_elections_2020_tab_AND"),
    ELECTIONS_TAB_VISIBLE("1_styln_elections_2020_tab_AND");

    override fun getVariantName(): String {
        return variantName
    }

    companion object {
        /**
         * Passes every constant, in declaration order, as this test's variants.
         */
        val test: ABTest<ElectionsTab> = ABTest("App_styln_elections_2020_tab_AND", values())
    }
}
