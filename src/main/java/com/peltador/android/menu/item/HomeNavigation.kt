/*
 * Adds an always-shown toolbar action placed first. A tap calls finishAffinity, which closes this
 * activity and the ones below it in the task that share its affinity, and reports the click as
 * handled.
 */
package com.peltador.android.menu.item

import android.app.Activity
import android.view.MenuItem
import com.peltador.android.R
import com.peltador.android.menu.MenuData

class HomeNavigation(
    private val activity: Activity
) : MenuData(
    R.string.today_title,
    R.id.home_navigation,
    groupId = 0,
    order = R.integer.menu_first_position_item,
    isVisible = true,
    showsAsAction = MenuItem.SHOW_AS_ACTION_ALWAYS,
    iconResId = R.drawable.ic_tab_top_stories,
    preparesItem = false
) {
    init {
        onItemClick = {
            activity.finishAffinity()
            true
        }
    }
}
