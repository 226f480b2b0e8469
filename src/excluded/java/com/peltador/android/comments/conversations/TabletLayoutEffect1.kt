package com.peltador.android.comments.conversations

import androidx.compose.material3.DrawerState

/**
 * Calls [DrawerState.e] on the [drawerState]
 */
private suspend fun TabletLayoutEffect1(drawerState: DrawerState) {
    // The DrawerState is passed directly, so e acts on the instance given.
    drawerState.e()
}
