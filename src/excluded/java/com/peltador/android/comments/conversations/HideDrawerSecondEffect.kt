package com.peltador.android.comments.conversations

import androidx.compose.material3.DrawerState

/**
 * Calls the same drawerState.m() as hideDrawerEffect, so both behave identically.
 */
internal suspend fun hideDrawerSecondEffect(
    drawerState: DrawerState,
) {
    drawerState.m()
}
