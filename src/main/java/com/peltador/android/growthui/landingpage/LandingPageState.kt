/*
 * Landing screen states: idle, loaded with config and update flag, or exiting with subscription
 * status.
 */
package com.peltador.android.growthui.landingpage

import unnamed.LandingPageConfig

sealed interface LandingPageState {
    object Idle : LandingPageState
    data class Success(val config: LandingPageConfig, val showUpdate: Boolean) :
        LandingPageState

    data class Exiting(val isSubscribed: Boolean) : LandingPageState
}
