/*
 * Analytics event recording whether the new home setting was switched on or off, each action with
 * a readable title.
 */
package com.peltador.android.analytics.event

interface HomeSettingChangedEvent {
    val actionTaken: HomeSettingActionTaken

    enum class HomeSettingActionTaken(private val title: String) {
        ENABLED("Turned New Home On"),
        DISABLED("Turned New Home Off");


        fun title(): String {
            return title
        }
    }
}
