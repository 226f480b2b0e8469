package com.peltador.abtests

enum class ContentRefreshVariants(override val variantName: String) : ABTestVariant {
    CONTROL("0_control"),
    CONTENT_REFRESH("1_iterateContentRefresh");

    companion object {
        /**
         * Passes every entry, in declaration order, to the test named here.
         */
        val variants = ABTest("APP_home_iterateContentRefresh", values())
    }
}
