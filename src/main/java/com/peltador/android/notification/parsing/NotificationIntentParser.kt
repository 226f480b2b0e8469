package com.peltador.android.notification.parsing

import android.content.Context
import android.content.Intent
import com.peltador.android.push.MessagingHelper

/**
 * Turns the intent of a push (its data as String extras) that the parsing job service works off into
 * the notification it posts, through the messaging helper (which knows the pushes the app shows),
 * on the application [context].
 */
class NotificationIntentParser(
    private val context: Context,
    private val messagingHelper: MessagingHelper,
) {
    fun parse(intent: Intent) = messagingHelper.onMessage(context, intent)
}
