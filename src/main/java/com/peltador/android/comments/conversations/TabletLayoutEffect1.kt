package com.peltador.android.comments.conversations

import androidx.compose.material3.DrawerState

/**
 * Calls [DrawerState.close] on the [drawerState]
 */
private suspend fun TabletLayoutEffect1(drawerState: DrawerState) {
    // The DrawerState is passed directly, so close acts on the instance given.
    drawerState.close()
}
