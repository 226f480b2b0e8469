package com.peltador.android.comments.conversations

import androidx.compose.material3.DrawerState

/**
 * Same call as hideDrawerEffect and hideDrawerSecondEffect, so all three behave alike.
 */
internal suspend fun hideDrawerThirdEffect(
    drawerState: DrawerState,
) {
    drawerState.m()
}
