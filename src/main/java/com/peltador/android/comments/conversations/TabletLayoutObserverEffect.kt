package com.peltador.android.comments.conversations

import androidx.compose.material3.DrawerState

/**
 * Launched from the lifecycle observer; calls [DrawerState.close] on the [drawerState]
 */
private suspend fun TabletLayoutObserverEffect(drawerState: DrawerState) {
    // Acts on the DrawerState instance passed in, not one read from State.
    drawerState.close()
}
