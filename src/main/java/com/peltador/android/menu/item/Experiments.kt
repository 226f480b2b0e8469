/*
 * Declares the main menu entry for the experiments screen, and its handler starts
 * ExperimentsActivity from the activity passed in.
 */
package com.peltador.android.menu.item

import android.app.Activity
import com.peltador.android.R
import com.peltador.android.labs.ui.ExperimentsActivity
import unnamed.MenuItem2 as MenuData

/**
 * Main menu item that opens the experiments (labs) screen.
 */
class Experiments(activity: Activity) : MenuData(
        R.string.pref_settings_labs_title,
        R.id.menu_experiments,
        1,
        R.integer.main_menu_order_experiments,
        true,
        0
) {
    init {
        // The handler ignores its argument, so every selection launches the same intent built from
        // the constructor's activity.
        setHandler { _ ->
            activity.startActivity(ExperimentsActivity.createIntent(activity))
            true
        }
    }
}
