/*
 * Defines the night-mode menu entry. Its prepare callback decides on each pass whether the item is
 * visible, and its click callback flips a stored boolean, tells the night-mode manager to update
 * and tracks the new setting.
 */
package com.peltador.android.menu.item

import android.app.Activity
import android.view.MenuItem
import com.peltador.android.MainActivity
import com.peltador.android.R
import com.peltador.android.analytics.AnalyticsClient
import com.peltador.android.analytics.event.NightModeSettingsChangeEvent
import com.peltador.android.menu.MenuData
import com.peltador.android.theming.NightModeManager
import com.peltador.android.utils.AppPreferences
import com.peltador.android.utils.FeatureFlagUtil

/**
 * The activity and feature flag are kept as properties because the prepare callback reads them
 * again each time the menu is prepared.
 */
class NightMode(
    val activity: Activity,
    val featureFlagUtil: FeatureFlagUtil,
    appPreferences: AppPreferences,
    nightModeManager: NightModeManager,
    analyticsClient: AnalyticsClient
) : MenuData(
    title = R.string.nightMode,
    itemId = R.id.nightMode,
    showType = MenuItem.SHOW_AS_ACTION_IF_ROOM,
    order = R.integer.main_menu_order_night_mode,
    false,
    0
) {
    init {
        setOnPrepare { event ->
            val item = event.menu.findItem(R.id.nightMode)
            // If the menu has no item with this id, it is left as it is.
            if (item != null) {
                // The item is shown only when the feature flag is on and in the main activity
                item.isVisible = featureFlagUtil.isNightModeEnabled() && activity is MainActivity
            }
        }
        setOnClick { _ ->
            val newValue = !appPreferences.getBoolean("NIGHT_MODE", true)
            appPreferences.putBoolean("NIGHT_MODE", newValue)

            // Called only after the new value has been stored.
            nightModeManager.update(true)
            analyticsClient.trackEvent(
                if (newValue) NightModeSettingsChangeEvent.NightModeActionTaken.ENABLED
                else NightModeSettingsChangeEvent.NightModeActionTaken.DISABLED
            )

            // Returning true marks the click as handled.
            true
        }
    }
}
