package com.peltador.android.comments.conversations

import androidx.compose.material3.DrawerState

/**
 * Suspending, so any caller must be a coroutine or another suspend function.
 */
internal suspend fun hideDrawerEffect(
    drawerState: DrawerState,
) {
    drawerState.m()
}
