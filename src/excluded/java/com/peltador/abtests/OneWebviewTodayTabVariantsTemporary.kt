package com.peltador.abtests

enum class OneWebviewTodayTabVariantsTemporary(override val variantName: String) : Variant {
    CONTROL("0_control"),
    ONE_WEBVIEW_TODAY_TAB_VISIBLE("1_oneWebview");

    companion object {
        /**
         * Shares variant names with OneWebviewTodayTabVariants but uses a separate test name.
         */
        val testSpec =
            AbraTestSpec(
                name = "APP_home_oneWebview_temporary",
                options = values()
            )
    }
}
