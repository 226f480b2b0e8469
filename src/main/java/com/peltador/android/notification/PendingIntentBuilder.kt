/*
 * Creates immutable broadcast PendingIntents that deliver a notification action to
 * NotificationActionReceiver. The public assetPendingIntent and urlPendingIntent each fill an
 * Intent with an action and string extras. They then hand it to broadcastPendingIntent, which
 * wraps it with FLAG_UPDATE_CURRENT and a time-based request code.
 */
package com.peltador.android.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

private fun receiverIntent(
    context: Context
): Intent = Intent(
    context,
    NotificationActionReceiver::class.java
)

private fun notificationAssetIntent(
    context: Context,
    action: String,
    assetId: Long,
    title: String,
    assetUri: String
): Intent = receiverIntent(context).apply {
    this.action = action
    // The Long id travels as a String extra, so it is read back as a string rather than a long.
    putExtra("com.peltador.android.notification.ASSET", assetId.toString())
    putExtra("com.peltador.android.notification.TITLE", title)
    putExtra("com.peltador.android.notification.URI", assetUri)
}

private fun Context.notificationBroadcast(
    action: String,
    url: String,
    title: String
): Intent = receiverIntent(this).apply {
    this.action = action
    putExtra("com.peltador.android.notification.URL", url)
    putExtra("com.peltador.android.notification.TITLE", title)
}

/**
 * Two calls with the same action in the same millisecond get the same request code, so
 * FLAG_UPDATE_CURRENT makes the later extras replace the earlier ones.
 */
private fun broadcastPendingIntent(
    context: Context,
    intent: Intent
): PendingIntent = PendingIntent.getBroadcast(
    context,
    uniqueRequestCode(1337),
    intent,
    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
)

fun Context.assetPendingIntent(
    action: String,
    assetId: Long,
    assetUri: String,
    title: String = ""
): PendingIntent =
    broadcastPendingIntent(
        this,
        notificationAssetIntent(this, action, assetId, title, assetUri))

/**
 * Passes t, t2 and r to f in that order; urlPendingIntent relies on this to feed action, url and
 * title into notificationBroadcast.
 */
private fun <T2, R> broadcastWith(
    context: Context,
    t: String,
    t2: T2,
    r: R,
    f: (String, T2, R) -> (Intent)
): PendingIntent =
    broadcastPendingIntent(
        context,
        f(t, t2, r))

fun Context.urlPendingIntent(
    action: String,
    title: String = "",
    url: String,
): PendingIntent =
    broadcastWith(
        this,
        action,
        url,
        title,
        this::notificationBroadcast
    )


// Offsets the seed by the current time so each pending intent gets its own request code
private fun uniqueRequestCode(
    d: Int
): Int = ((d + System.currentTimeMillis()) % Int.MAX_VALUE).toInt()
