/*
 * Sets up crash-reporter identity: on construction it writes a persisted user ID and a random
 * session ID as custom keys. It then mirrors each UserStatus from the subject into an
 * "isSubscribed" key, logging stream errors. The subscription is kept in disposables.
 */
package com.peltador.android.crashlytics

import com.peltador.android.utils.AppPreferences
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import unnamed.CrashReporter
import unnamed.Logger
import unnamed.UserStatus

class CrashlyticsConfig(
    private val crashlytics: CrashReporter,
    private val preferences: AppPreferences,
    subject: BehaviorSubject<UserStatus>
) {
    /**
     * A new random value is made for each instance and only this class can replace it.
     */
    var sessionId: String = UUID.randomUUID().toString()
        private set
    private val disposables = CompositeDisposable()

    init {
        // Reading userId here creates and stores an ID on first use, so later instances report the
        // same one.
        crashlytics.setUserId(userId)
        crashlytics.setCustomKey(SESSION_ID, sessionId)
        // A BehaviorSubject replays its latest value on subscribe, so a status already present is
        // reported at once.
        disposables.add(subject.subscribe({ reportSubscriptionState(it) }
        ) { t -> Logger.logInfoThrowable(t) })
    }

    private fun reportSubscriptionState(status: UserStatus) {
        val state = CrashlyticsAttributes.UserState.of(status.first(), status.second())
        crashlytics.setCustomKey("isSubscribed", state.toString())
    }

    /*
     * Returns the persisted user ID, generating and storing a new one if none exists yet.
     */
    val userId: String
        get() {
            var id = preferences.getString("crashlytics_user_id", "")
            if (id.isEmpty()) {
                id = UUID.randomUUID().toString()
                preferences.setString("crashlytics_user_id", id)
            }
            return id
        }

    companion object {
        private const val SESSION_ID = "sessionId"

    }


}
