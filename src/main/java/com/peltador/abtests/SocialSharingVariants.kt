package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class SocialSharingVariants(override val variantName: String) : AbraVariant {
    /**
     * Control string carries a _sharing suffix, unlike the plain 0_control elsewhere.
     */
    CONTROL("0_control_sharing"),
    CUSTOM_SHARING("1_customShareSheet"),
    ;

    companion object {
        val testSpec = TestSpec(
            "APP_2021H2_SocialSharing",
            SocialSharingVariants.values(),
        )

        /** The test this enum belongs to, as the manager looks it up. */
        @JvmStatic
        fun defaultVariant(): TestSpec<SocialSharingVariants> = testSpec
    }
}
