/*
 * Refreshes the reader's entitlements from two sources, the backend session endpoint and the
 * store's purchase list, each on the IO scheduler. Both paths read the DAO's current entitlements
 * before the asynchronous call. When results arrive, each stores a name-keyed immutable map in the
 * DAO and passes the old entitlements and the new keys to the state store. pollStaleEntitlements
 * runs a path only when the DAO says it is due, and refreshSession needs a saved cookie before it
 * makes any request. Store-poll completion is signalled through a shared subject, which pollStore
 * returns as a read-only view.
 */
package com.peltador.android.subauth

import android.annotation.SuppressLint
import android.os.RemoteException
import com.google.common.collect.ImmutableMap
import com.peltador.android.subauth.data.exception.NYTECommException
import com.peltador.android.subauth.data.response.StoreFrontPurchaseResponse
import com.peltador.android.subauth.data.response.lire.Entitlement
import com.peltador.android.subauth.data.response.lire.LIREResponse
import com.peltador.android.subauth.util.SubAuthStateStore
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import unnamed.Logger
import unnamed.StoreFront
import unnamed.UserData

/**
 * Manages polling of entitlements. Supports polling the eCommerce backend and the store.
 */
class EntitlementPoller(
    private val eCommDAO: ECommDAO,
    private val storeFront: StoreFront,
    private val nyteCommDAO: SubAuthClient,
    private val onChangedNotifier: SubAuthStateStore,
    private val userData: UserData
) {

    /**
     * Emits true after every store poll, whether it succeeded or failed. A PublishSubject keeps no
     * value, so an observer that subscribes after an emission never sees it.
     */
    private val storePollComplete: PublishSubject<Boolean> = PublishSubject.create()
    private val scheduler = Schedulers.io()

    fun getStorePollComplete(): PublishSubject<Boolean> {
        return storePollComplete
    }

    /**
     * Polls the store and the backend when the DAO reports that a poll is due.
     */
    fun pollStaleEntitlements() {
        // The two checks are independent, so one call can start both polls; the Observable from
        // pollStore is dropped here.
        if (eCommDAO.shouldPollStore()) {
            pollStore()
        }
        if (eCommDAO.shouldPollNYT()) {
            pollNytEntitlements()
        }
    }

    /**
     * Refreshes the session with the backend without forcing it.
     */
    fun pollNytEntitlements() {
        refreshSession(false)
    }

    /**
     * Forces a session refresh with the backend.
     */
    fun refreshSessionForced() {
        refreshSession(true)
    }

    @SuppressLint("RxLeakedSubscription")
    private fun refreshSession(force: Boolean) {
        // With no saved cookie there is nothing to send, so the method returns without a request
        // and without touching the DAO.
        if (userData.getNytsCookie().isNullOrEmpty()) {
            Logger.debug("Logging out due to missing NYTS")
            return
        }
        // Read before the request, so the state store later gets the entitlements as they were
        // before this refresh.
        val currentEntitlements = eCommDAO.nytEntitlements
        nyteCommDAO.sessionRefresh(userData.getNytsCookie(), force)
            .subscribeOn(scheduler)
            .subscribe(
                { response: LIREResponse ->
                    val data = response.data
                    // The cookie is saved before the entitlements are checked, so a response with
                    // a cookie but no entitlements still replaces the stored cookie. An empty
                    // cookie abandons the whole update.
                    val nytSCookieValue = data.getCookie(COOKIE_NYT_S)
                    if (nytSCookieValue.isNullOrEmpty()) {
                        Logger.debug("Empty NYT-S response from sessionRefresh")
                        return@subscribe
                    } else {
                        userData.saveNytsCookie(nytSCookieValue)
                    }
                    val updatedEntitlements = data.entitlements
                    if (updatedEntitlements == null) {
                        Logger.debug("no entitlements on Newsco poll")
                        return@subscribe
                    }
                    val builder = ImmutableMap.builder<String, Entitlement>()
                    for (ent in updatedEntitlements) {
                        // A null name throws here, and Guava's build rejects duplicate keys, so
                        // two entitlements sharing a name stop the update.
                        builder.put(ent.name!!, ent)
                    }
                    val immutableEntitlements = builder.build()
                    eCommDAO.setNYTEntitlements(immutableEntitlements)
                    onChangedNotifier.updateEntitlements(
                        currentEntitlements,
                        immutableEntitlements.keys
                    )
                }
            ) { e: Throwable ->
                if (e is NYTECommException) {
                    val code = e.code
                    // Only codes 102 and 103 log out, and the code is then passed to setCount;
                    // every error, these included, is logged afterwards.
                    if (code == 102 || code == 103) {
                        eCommDAO.logout()
                            .also { onChangedNotifier.setCount(code) }
                    }
                }
                Logger.logThrowable(e, e.message ?: "")
            }
    }

    /**
     * Asynchronously polls the store.
     *
     * @return Observable emitting true when polling is complete.
     */
    @SuppressLint("RxLeakedSubscription")
    fun pollStore(): Observable<Boolean> {
        val oldEntitlements = eCommDAO.storeEntitlements
        try {
            // queryPurchases may throw RemoteException synchronously, and the catch below handles
            // that case without ever emitting on the subject.
            storeFront.queryPurchases()
                .subscribeOn(scheduler)
                .subscribe(
                    { purchases: Set<StoreFrontPurchaseResponse> ->
                        val builder = ImmutableMap.builder<String, StoreFrontPurchaseResponse>()
                        for (response in purchases) {
                            // Keyed by SKU: purchases with SKUs a and b give a two-entry map whose
                            // key set {a, b} goes to the state store.
                            builder.put(response.sku, response)
                        }
                        val updatedEntitlements = builder.build()
                        eCommDAO.setStoreEntitlements(builder.build())
                        // The last-poll time is recorded only here; the error path does not set
                        // it.
                        eCommDAO.setLastPollStore()
                        onChangedNotifier.updateEntitlements(
                            oldEntitlements,
                            updatedEntitlements.keys
                        )
                        storePollComplete.onNext(true)
                    }
                ) { e: Throwable ->
                    Logger.logThrowable(e, e.message ?: "")
                    // Completion is signalled on failure too, so anything waiting on the subject
                    // is released either way.
                    storePollComplete.onNext(true)
                }
        } catch (e: RemoteException) {
            Logger.logMessage((e.message ?: ""), e)
            // The caller gets an Observable that emits true at once, and storePollComplete
            // subscribers get nothing.
            return Observable.just(true)
        }
        return storePollComplete.hide()
    }

    companion object {
        private const val COOKIE_NYT_S = "NYT-S"
    }
}
