package com.peltador.android.comments.conversations

import androidx.compose.material3.DrawerState

/**
 * The call is DrawerState.close(), as in the conversations feed's drawer handlers, whatever the
 * function's name says.
 * Suspending, so callers must run it inside a coroutine or another suspend function.
 */
internal suspend fun showDrawerEffect(
    drawerState: DrawerState,
) {
    drawerState.close()
}
