/*
 * Navigates to each non-null tab emitted on the activity's next-tab flow, suspending while it
 * collects.
 */
package com.peltador.android

import kotlinx.coroutines.flow.filterNotNull
import androidx.navigation.NavController

internal suspend fun MainActivity.collectNextTab(navController: NavController) {
    nextTab.filterNotNull().collect(NextTabCollector(navController, this))
}
