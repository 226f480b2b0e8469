/*
 * Defines a menu entry that, when clicked, launches the notifications settings screen through
 * ActivityLauncher, using the given activity both as the Intent's context and as the host passed
 * to the launcher.
 */
package com.peltador.android.menu.item

import android.app.Activity
import android.content.Intent
import com.peltador.android.R
import com.peltador.android.features.settings.push.NotificationsActivity
import unnamed.MenuItem2 as MenuData
import com.peltador.android.utils.ActivityLauncher

class Notifications(val activity: Activity) : MenuData(
        titleRes = R.string.notifications,
        itemId = R.id.notifications,
        order = R.integer.main_menu_order_notifications,
        showAsAction = 0
) {
    init {
        setOnItemClick {
            ActivityLauncher.launch(Intent(activity, NotificationsActivity::class.java), activity)
            true
        }
    }

}
