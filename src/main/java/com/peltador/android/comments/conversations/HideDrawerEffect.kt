package com.peltador.android.comments.conversations

import androidx.compose.material3.DrawerState

/**
 * The call is DrawerState.open(), as in the conversations feed's drawer handlers, whatever the
 * function's name says.
 * Suspending, so any caller must be a coroutine or another suspend function.
 */
internal suspend fun hideDrawerEffect(
    drawerState: DrawerState,
) {
    drawerState.open()
}
