package com.peltador.android.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

class FirebaseCrashlyticsLogger : CrashlyticsLogger {
    override fun setCustomKey(key: String, value: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

    /**
     * This sets the Crashlytics user id rather than writing a log line.
     */
    override fun log(userId: String) {
        FirebaseCrashlytics.getInstance().setUserId(userId)
    }
}
