package com.peltador.android.comments.conversations

import androidx.compose.material3.DrawerState

/**
 * The call is DrawerState.open(), as in the conversations feed's drawer handlers, whatever the
 * function's name says.
 * Calls the same drawerState.open() as hideDrawerEffect, so both behave identically.
 */
internal suspend fun hideDrawerSecondEffect(
    drawerState: DrawerState,
) {
    drawerState.open()
}
