/*
 * Lists three AbraVariant variants, each with its variantName string, and passes the test key and
 * every value to TestSpec.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class FreeDailyHabit(override val variantName: String) : AbraVariant {
    Control("0_control"),
    Onsite("1_fdh_onsite"),
    Email("2_fdh_email");

    companion object {
        const val testNameKey = "SUBX_regi_freeDailyHabit"

        val testSpec = TestSpec(testNameKey, values())
    }
}
