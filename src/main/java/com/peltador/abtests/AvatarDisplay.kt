/*
 * Defines a two-variant A/B test, pairing each enum constant with its variant string and bundling
 * both into a TestSpec.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class AvatarDisplay(override val variantName: String) : AbraVariant {

    CONTROL("0_control"),
    AVATAR("1_avatar");

    companion object {
        val testSpec = TestSpec(
            testName = "APP_UserSpace_Avatar",
            variants = enumValues<AvatarDisplay>(),
            isActive = false
        )
    }
}
