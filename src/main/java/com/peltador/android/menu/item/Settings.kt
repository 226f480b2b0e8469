/*
 * Defines a menu entry in group 1 that, when clicked, launches the settings screen through
 * ActivityLauncher, passing the given activity as the Intent's context and as the launcher's host.
 */
package com.peltador.android.menu.item

import android.app.Activity
import android.content.Intent
import com.peltador.android.R
import com.peltador.android.features.settings.SettingsActivity
import unnamed.MenuItem2 as MenuData
import com.peltador.android.utils.ActivityLauncher

class Settings(val activity: Activity) : MenuData(
        titleRes = R.string.action_settings,
        itemId = R.id.action_settings,
        groupId = 1,
        order = R.integer.main_menu_order_settings,
        showAsAction = 0

) {
    init {
        setOnItemClick {
            ActivityLauncher.launch(Intent(activity, SettingsActivity::class.java), activity)
            true
        }
    }
}
