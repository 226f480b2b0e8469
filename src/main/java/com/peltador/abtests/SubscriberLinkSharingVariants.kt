/*
 * Defines a two-variant A/B test; the spec lists every constant under a fixed test name and is
 * marked inactive.
 */
package com.peltador.abtests

import unnamed.TestSpec
import com.peltador.android.abra.AbraVariant

enum class SubscriberLinkSharingVariants(override val variantName: String) : AbraVariant {
    CONTROL("0_control"),
    SUBLINKSHARING("1_share");

    companion object {
        val testSpec = TestSpec<SubscriberLinkSharingVariants>(
            testName = "APP_2021H1_SLS",
            variants = values(),
            isActive = false
        )
    }
}
