/*
 * Broadcasts the close-system-dialogs intent to collapse the notification shade.
 */
package com.peltador.android.notification

import android.content.Context
import android.content.Intent

fun Context.closeNotificationDrawer() {
    sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
}
