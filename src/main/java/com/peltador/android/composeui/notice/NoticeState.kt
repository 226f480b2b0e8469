package com.peltador.android.composeui.notice

import androidx.annotation.StringRes

/** The current state of the snackbar notices */
sealed class NoticeState {

    /** Empty state with no notice */
    object Idle : NoticeState()

    /** A notice with this string resource ID should be displayed */
    data class ShowResId(@StringRes val resId: Int) : NoticeState()

    /** The device is offline */
    object DeviceOffline : NoticeState()
}
