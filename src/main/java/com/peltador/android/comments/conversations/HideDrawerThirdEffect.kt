package com.peltador.android.comments.conversations

import androidx.compose.material3.DrawerState

/**
 * The call is DrawerState.open(), as in the conversations feed's drawer handlers, whatever the
 * function's name says.
 * Same call as hideDrawerEffect and hideDrawerSecondEffect, so all three behave alike.
 */
internal suspend fun hideDrawerThirdEffect(
    drawerState: DrawerState,
) {
    drawerState.open()
}
