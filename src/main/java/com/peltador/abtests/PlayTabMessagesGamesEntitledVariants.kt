/*
 * Defines the four variants of the games-entitled Play tab messages test; testSpec pairs that
 * test's name with every variant in declaration order.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class PlayTabMessagesGamesEntitledVariants(override val variantName: String): AbraVariant {
    CONTROL ("0_control"),
    COPY ("1_copy"),
    CADENCE ("2_cadence"),
    COPY_AND_CADENCE ("3_copyandcadence");

    companion object {
        val testSpec = TestSpec(
            "App_games_playTabMessages_gamesEntitled",
            values()
        )
    }
}
