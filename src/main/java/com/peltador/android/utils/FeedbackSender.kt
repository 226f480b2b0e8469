package com.peltador.android.utils

import android.app.Activity
import com.peltador.android.activity.HelpActivity
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.purchaser.google.GooglePurchaser

/**
 * Sends the reader's feedback as HelpActivity does: a mail draft to the feedback address with the
 * app version, the device, its memory and the account lines, which HelpActivity reads from
 * EntitlementsUser (the [ECommClient] the caller hands in is not read).
 */
class FeedbackSender {

    fun send(activity: Activity, eCommClient: ECommClient) {
        HelpActivity.sendFeedbackEmail(activity, GooglePurchaser(activity))
    }
}
