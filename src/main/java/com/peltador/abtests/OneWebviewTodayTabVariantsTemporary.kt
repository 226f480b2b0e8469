/*
 * Defines two A/B test variants, each with its own variantName string, and a TestSpec that pairs
 * the test name with every enum value.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class OneWebviewTodayTabVariantsTemporary(override val variantName: String) : AbraVariant {
    CONTROL("0_control"),
    ONE_WEBVIEW_TODAY_TAB_VISIBLE("1_oneWebview");

    companion object {
        val testSpec =
            TestSpec(
                testName = "APP_home_oneWebview_temporary",
                variants = values()
            )
    }
}
