/*
 * Names four RegiWall screens, each giving a lowercase title.
 */
package com.peltador.android.analytics.event

import java.util.Locale

enum class RegiWallScreen {
    WELCOME_SCREEN_ONE,
    WELCOME_SCREEN_TWO,
    WELCOME_SCREEN_THREE,
    WELCOME_CREATE_ACCOUNT;

    /**
     * Locale.US keeps casing independent of device locale: WELCOME_SCREEN_ONE becomes
     * welcome_screen_one.
     */
    fun title() = name.lowercase(Locale.US)
}
