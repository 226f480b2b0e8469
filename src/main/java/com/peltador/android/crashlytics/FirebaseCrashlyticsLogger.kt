/*
 * Implements CrashlyticsLogger by passing each call unchanged to the shared FirebaseCrashlytics
 * instance. log sends its userId argument as message text, not as a user identifier.
 */
package com.peltador.android.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

class FirebaseCrashlyticsLogger : CrashlyticsLogger {
    override fun setCustomKey(key: String, value: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

    /**
     * This writes a Crashlytics log line.
     */
    override fun log(userId: String) {
        FirebaseCrashlytics.getInstance().log(userId)
    }
}
