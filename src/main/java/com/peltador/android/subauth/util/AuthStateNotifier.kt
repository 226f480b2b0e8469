/*
 * Relays authentication events onto four caller-supplied RxJava PublishSubjects and exposes each
 * one read-only through hide(). The observer names do not match their subjects: observeLoggedIn
 * reads registered, observeSubscribed reads entitlementsChanged, and observeMeter reads
 * loginChanged. setCount fans out, emitting on forcedLogout and then on entitlementsChanged and
 * loginChanged through resetState and clearSession. Because the subjects are PublishSubjects,
 * subscribers only receive events emitted after they subscribe.
 */
package com.peltador.android.subauth.util

import com.peltador.android.subauth.ECommManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

internal class AuthStateNotifier(private val entitlementsChanged: PublishSubject<Boolean>,
                                 private val loginChanged: PublishSubject<Boolean>,
                                 private val registered: PublishSubject<Boolean>,
                                 private val forcedLogout: PublishSubject<Int>) : SubAuthStateStore {

    override fun observeCount(): Observable<Int> {
        return forcedLogout.hide()
    }

    /**
     * The order is fixed: first the count, then true on entitlementsChanged, then true on
     * loginChanged.
     */
    override fun setCount(countFactor: Int) {
        forcedLogout.onNext(countFactor)
        resetState()
        clearSession()
    }

    /**
     * Kotlin == on nullable strings treats two nulls as equal, so no event is emitted, while null
     * versus any value emits.
     */
    override fun saveCredentials(old: String?, new: String?) {
        if (old != new) {
            clearSession()
        }
    }

    override fun clearSession() {
        loginChanged.onNext(true)
    }

    override fun onLoginResponse(loginResponse: ECommManager.LoginResponse) {
        // Only these three responses emit on registered; every other response emits nothing.
        if (loginResponse == ECommManager.LoginResponse.CREATE_ACCOUNT_SUCCESS || loginResponse == ECommManager.LoginResponse.LINK_SUCCESS || loginResponse == ECommManager.LoginResponse.SSO_REGISTER_SUCCESS) {
            registered.onNext(true)
        }
    }

    override fun resetState() {
        entitlementsChanged.onNext(true)
    }

    /**
     * Set equality ignores order, so {a,b} versus {b,a} emits nothing.
     */
    override fun updateEntitlements(old: Set<String>?, new: Set<String>?) {
        if (old != new) {
            resetState()
        }
    }

    override fun observeLoggedIn(): Observable<Boolean> {
        return registered.hide()
    }

    override fun observeSubscribed(): Observable<Boolean> {
        return entitlementsChanged.hide()
    }

    override fun observeMeter(): Observable<Boolean> {
        return loginChanged.hide()
    }
}
