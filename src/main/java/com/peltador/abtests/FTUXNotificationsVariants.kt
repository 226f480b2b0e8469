/*
 * Defines the control and enabled variants of one A/B test; testSpec combines the test name with
 * every constant returned by values().
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class FTUXNotificationsVariants(override val variantName: String) : AbraVariant {
    CONTROL("0_control"),
    ENABLED("1_FTUXNotifications")
    ;

    companion object {
        val testSpec = TestSpec(
            "APP_FTUX_AndroidNotifications",
            FTUXNotificationsVariants.values(),
        )
    }
}
