/*
 * Declares the two variants of the APP_home_oneWebview A/B test. Its spec is built once from both
 * values and shared by every caller of getTestSpec.
 */
package com.peltador.abtests

import unnamed.TestSpec
import com.peltador.android.abra.AbraVariant

enum class OneWebviewTodayTabVariants(override val variantName: String) : AbraVariant {
    CONTROL("0_control"),
    ONE_WEBVIEW_TODAY_TAB_VISIBLE("1_oneWebview");

    companion object {

        const val OneWebViewHomeTag = "abra_home_oneWebview"

        private val testSpec = TestSpec<OneWebviewTodayTabVariants>("APP_home_oneWebview",
            OneWebviewTodayTabVariants.values())

        fun getTestSpec() = testSpec
    }
}
