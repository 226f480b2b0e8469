/*
 * Only logs the message and log reference as a warning; nothing is sent.
 */
package com.peltador.android.subauth

import android.util.Log

class NoopFeedbackCallback : StringPairCallback {
    override fun onStrings(logReference: String?, message: String) {
        Log.w("NoopFeedbackCallback", "$message  $logReference")
    }
}
