/*
 * Defines the control and two tab-order treatment variants of the You tab launch test; testSpec
 * binds all three to the test name.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class YouTabLaunchVariants(override val variantName: String): AbraVariant {
    CONTROL ("0_control"),
    TREATMENT1 ("1_androidTabOrder1"),
    TREATMENT2 ("2_androidTabOrder2");

    companion object {
        val testSpec = TestSpec(
            "APP_userspace_youTabLaunch",
            YouTabLaunchVariants.values()
        )
    }
}
