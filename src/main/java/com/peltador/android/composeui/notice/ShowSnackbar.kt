package com.peltador.android.composeui.notice

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import unnamed.R

/**
 * Shows the message for [notice] in [state] and calls [onShown] once the snackbar has been dismissed.
 * Nothing is shown for [NoticeState.Idle].
 */
@Composable
fun ShowSnackbar(
    state: SnackbarHostState,
    notice: NoticeState,
    onShown: () -> Unit
) {
    // Returning for Idle drops the effect from composition, so the next non-Idle notice starts a
    // fresh effect.
    if (notice == NoticeState.Idle) {
        return
    }
    val message = when (notice) {
        NoticeState.DeviceOffline -> stringResource(id = R.string.error_snackbar_device_offline)
        is NoticeState.ShowResId -> stringResource(id = notice.resId)
        else -> null
    }
    // Keyed on state only, so a new notice shows only after an Idle pass or a host change; onShown
    // runs after dismissal.
    LaunchedEffect(state) {
        message?.let {
            state.showSnackbar(message)
            onShown()
        }
    }
}
