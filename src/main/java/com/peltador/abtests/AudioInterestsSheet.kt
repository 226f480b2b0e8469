/*
 * Declares two A/B test variants with their reported names, and a spec listing both.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class AudioInterestsSheet(override val variantName: String) : AbraVariant {

    CONTROL("0_Control"),
    SHEET("1_Sheet");

    companion object {
        val testSpec = TestSpec("APP_UserSpace_JuneGTMSheet", values())
    }
}
