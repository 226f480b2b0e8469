/*
 * Two AbraVariant entries, each carrying its variantName string; the companion passes the test key
 * and every entry to TestSpec.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

@Suppress("EnumEntryName")
enum class FreeDailyHabitSamizdat(override val variantName: String) : AbraVariant {
    Control("control"),
    AllowQuery("allowQuery");

    companion object {
        const val testNameKey = "SUBX_fdh_allowSamizdatQuery"

        val testSpec = TestSpec(testNameKey, values())
    }
}
