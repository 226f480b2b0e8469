package com.peltador.android.comments.conversations

import androidx.compose.material3.DrawerState

/**
 * Calls [DrawerState.close] on the [drawerState]
 */
private suspend fun TabletLayoutEffect5(drawerState: DrawerState) {
    // Acts on the DrawerState instance passed in, with no State indirection.
    drawerState.close()
}
