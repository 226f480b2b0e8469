package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

/**
 * The grace-period truncator test: readers in [USER_IN_GRACE] are treated as in their grace
 * period when the gateway is built.
 */
enum class GraceTruncatorVariants(override val variantName: String) : AbraVariant {
    CONTROL("0_control"),
    USER_IN_GRACE("1_userInGrace"),
    ;

    companion object {
        val testSpec = TestSpec(
            "APP_GraceTruncator",
            values(),
            CONTROL,
        )

        /** The test this enum belongs to, as the manager looks it up. */
        @JvmStatic
        fun defaultVariant(): TestSpec<GraceTruncatorVariants> = testSpec
    }
}
