package com.peltador.android

import kotlinx.coroutines.flow.filterNotNull
import androidx.navigation.NavController as l9e

internal suspend fun MainActivity.collectNextTab(navController: l9e) {
    // Null tabs are skipped. This suspends for as long as the flow keeps collecting.
    nextTab.filterNotNull().collect(NextTabCollector(navController, this))
}
