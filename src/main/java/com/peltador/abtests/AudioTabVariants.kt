/*
 * Lists the two variants of an A/B test by name; testSpec ties the test's name to every constant
 * through values().
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class AudioTabVariants(override val variantName: String) : AbraVariant {
    CONTROL("0_control"),
    AUDIO_TAB("1_audio"),
    ;

    companion object {
        val testSpec = TestSpec(
            "APP_2021H1_AppAudio",
            values(),
        )
    }
}
