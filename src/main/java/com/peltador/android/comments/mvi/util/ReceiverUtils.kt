/*
 * Registers a BroadcastReceiver on any Context, choosing the registerReceiver overload by OS level
 * and returning that call's result, a matching sticky Intent or null.
 */
package com.peltador.android.comments.mvi.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

/**
 * OS-conditional BroadcastReceiver registration:
 * Android 13+ (API 33): exported vs not-exported must be chosen explicitly.
 */
@JvmOverloads
fun Context.registerReceiverCompat(
    receiver: BroadcastReceiver,
    filter: IntentFilter,
    isExported: Boolean = true,
): Intent? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // The default isExported of true yields RECEIVER_EXPORTED, so callers must pass false for
        // a receiver other apps cannot reach.
        val flag = if (isExported) Context.RECEIVER_EXPORTED else Context.RECEIVER_NOT_EXPORTED
        registerReceiver(receiver, filter, flag)
    } else {
        registerReceiver(receiver, filter)
    }
