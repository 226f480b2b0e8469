package com.peltador.android.subauth

/**
 * Receives a feedback message together with the log reference it belongs to (null when no log is
 * sent).
 */
interface StringPairCallback {
    fun onStrings(logReference: String?, message: String)
}
