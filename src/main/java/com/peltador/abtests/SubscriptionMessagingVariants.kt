/*
 * Declares a control and one alternative variant of an A/B test, each with its variant name
 * string, and builds testSpec from the test name and both.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class SubscriptionMessagingVariants(override val variantName: String) : AbraVariant {
    CONTROL("0_control"),
    SUBSCRIPTIONMESSAGING("1_dismissible_regiwall"),
    ;

    companion object {
        val testSpec = TestSpec(
            "APP_2021H1_Hawkeye",
            SubscriptionMessagingVariants.values(),
        )
    }
}
