package com.peltador.android.comments.conversations

import androidx.compose.material3.DrawerState

/**
 * Suspending, so callers must run it inside a coroutine or another suspend function.
 */
internal suspend fun showDrawerEffect(
    drawerState: DrawerState,
) {
    drawerState.e()
}
