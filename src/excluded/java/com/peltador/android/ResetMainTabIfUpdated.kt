/*
 * Nothing happens unless the activity is in the foreground and the bottom-nav view model reports
 * an update. In that case a reset event is logged and navigation runs inside the race-condition
 * logger, tagged with the update, before the activity is recreated.
 */
package com.peltador.android

import unnamed.EventLogger
import unnamed.State4
import unnamed.l9e
import unnamed.navigateToTab

// Navigates back to a main tab and recreates the activity when the bottom navigation was updated.

internal suspend fun MainActivity.resetMainTabIfUpdated(
    isInForeground: State4<Boolean>,
    navController: l9e,
) {
    if (isInForeground.value) {
        val updated = bottomNavViewModel.mainTabUpdate()
        if (updated.isUpdated) {
            EventLogger.logEvent("main_tab_reset")
            raceConditionLogger.log(
                "navigateToMainTab",
                updated,
            ) {
                // The target is the tab reference of the first main-tab entry; first() throws if
                // that list is empty.
                val currentTabRef =
                    bottomNavViewModel
                        .mainTabs()
                        .value
                        .first()
                        .second
                navController.navigateToTab(currentTabRef)
            }
            recreate()
        }
    }
}
