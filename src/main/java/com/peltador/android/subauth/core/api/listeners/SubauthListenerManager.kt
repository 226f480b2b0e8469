/*
 * Fans each SubAuthListener callback out to any number of registered listeners by implementing the
 * same interface itself. Every override builds a lambda that repeats the call with its own
 * arguments. It hands that lambda to launchListenerLambda, which launches one coroutine on a scope
 * built from the constructor's dispatcher and runs the lambda against each listener in insertion
 * order. Callers therefore return at once, before any listener has run, and listener code runs on
 * the dispatcher's threads rather than the caller's. A listener receives only those events whose
 * coroutine starts iterating after the listener was added.
 */
package com.peltador.android.subauth.core.api.listeners

import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.auth.models.LoginMethod
import com.peltador.android.subauth.core.auth.network.response.LoginResponse
import com.peltador.android.subauth.core.database.userdata.UserData
import com.peltador.android.subauth.core.database.userdata.regi.RegiData
import com.peltador.android.subauth.core.purr.directive.GPPInfo
import com.peltador.android.compliance.purr.directive.PrivacyConfiguration
import com.peltador.android.subauth.core.purr.directive.TCFInfo

import java.util.Date
import java.util.concurrent.CopyOnWriteArraySet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.ErrorContext
import com.peltador.android.subauth.core.api.providers.LinkResult
import unnamed.ListenerCallback
import unnamed.SubAuthListener
import unnamed.SubscriptionStatus

/**
 * The dispatcher is used only to build scope, so it alone decides where listener code runs. With
 * the default Dispatchers.Default that is a shared background pool, while a single-threaded
 * dispatcher makes events run one after another.
 */
class SubauthListenerManager(
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : SubAuthListener {

    /**
     * No Job is passed in, so CoroutineScope supplies a plain Job, and every event coroutine
     * launched by launchListenerLambda is a child of it.
     */
    private val scope = CoroutineScope(dispatcher)

    /**
     * CopyOnWriteArraySet keeps insertion order, so listeners are called in the order they were added.
     * Adding an equal listener a second time changes nothing.
     */
    private val listeners: MutableSet<SubAuthListener> = CopyOnWriteArraySet()

    /**
     * Can be called from any thread while events are being delivered, because writes to the
     * copy-on-write set replace its backing array instead of changing the one being iterated.
     */
    fun addListener(listener: SubAuthListener) {
        listeners.add(listener)
    }

    /**
     * Like every override below, this only schedules work and returns; the caller cannot observe
     * when the listeners have run.
     */
    override fun onDisconnect() {
        launchListenerLambda { listener ->
            listener.onDisconnect()
        }
    }

    /**
     * The same callback object is handed to every listener, so with two listeners registered it
     * can be invoked twice.
     */
    override fun onBoolean(callback: ListenerCallback.SubAuthCallback, key: String?, value: Boolean) {
        launchListenerLambda { listener ->
            listener.onBoolean(callback, key, value)
        }
    }

    override fun onRegi(regiData: RegiData) {
        launchListenerLambda { listener ->
            listener.onRegi(regiData)
        }
    }

    /**
     * A null userData is forwarded as is; the manager never checks or filters the arguments it
     * forwards.
     */
    override fun onFull(userData: UserData?) {
        launchListenerLambda { listener ->
            listener.onFull(userData)
        }
    }

    override fun onLogin(idToken: String, loginMethod: LoginMethod, loginResponse: LoginResponse?) {
        launchListenerLambda { listener ->
            listener.onLogin(idToken, loginMethod, loginResponse)
        }
    }

    override fun onResume() {
        launchListenerLambda { listener ->
            listener.onResume()
        }
    }

    override fun onStart() {
        launchListenerLambda { listener ->
            listener.onStart()
        }
    }

    override fun onTerminate() {
        launchListenerLambda { listener ->
            listener.onTerminate()
        }
    }

    override fun onRefresh() {
        launchListenerLambda { listener ->
            listener.onRefresh()
        }
    }

    override fun onPause() {
        launchListenerLambda { listener ->
            listener.onPause()
        }
    }

    override fun onBoxedBoolean(isMeter: Boolean?) {
        launchListenerLambda { listener ->
            listener.onBoxedBoolean(isMeter)
        }
    }

    override fun onOptionalFlag(value: Boolean?) {
        launchListenerLambda { listener ->
            listener.onOptionalFlag(value)
        }
    }

    /**
     * The lambda captures the Date reference, not a copy, so if the caller mutates that Date after
     * this returns, listeners that have not yet run see the changed value.
     */
    override fun onDate(last: Date) {
        launchListenerLambda { listener ->
            listener.onDate(last)
        }
    }

    override fun onQuad(subscriptionId: String, entitlementId: String?, source: PurchaseLinkSource, email: String) {
        launchListenerLambda { listener ->
            listener.onQuad(subscriptionId, entitlementId, source, email)
        }
    }

    override fun onIdentifier(storefront: String) {
        launchListenerLambda { listener ->
            listener.onIdentifier(storefront)
        }
    }

    override fun onValid(model: SubscriptionStatus) {
        launchListenerLambda { listener ->
            listener.onValid(model)
        }
    }

    override fun onName(key: String?) {
        launchListenerLambda { listener ->
            listener.onName(key)
        }
    }

    override fun onToken(idToken: String) {
        launchListenerLambda { listener ->
            listener.onToken(idToken)
        }
    }

    override fun onSource(subscriptionId: String, entitlementId: String?, source: PurchaseLinkSource) {
        launchListenerLambda { listener ->
            listener.onSource(subscriptionId, entitlementId, source)
        }
    }

    override fun onMethod(loginMethod: LoginMethod) {
        launchListenerLambda { listener ->
            listener.onMethod(loginMethod)
        }
    }

    /**
     * All listeners receive the same Set instance; none gets its own copy.
     */
    override fun onSetOnly(existing: Set<String>) {
        launchListenerLambda { listener ->
            listener.onSetOnly(existing)
        }
    }

    override fun onFlaggedString(isRegi: Boolean?, scopedId: String) {
        launchListenerLambda { listener ->
            listener.onFlaggedString(isRegi, scopedId)
        }
    }

    override fun onTcfInfo(regiInfo: TCFInfo) {
        launchListenerLambda { listener ->
            listener.onTcfInfo(regiInfo)
        }
    }

    override fun onId(logoutReason: String) {
        launchListenerLambda { listener ->
            listener.onId(logoutReason)
        }
    }

    override fun onGpp(gppInfo: GPPInfo) {
        launchListenerLambda { listener ->
            listener.onGpp(gppInfo)
        }
    }

    override fun onClear() {
        launchListenerLambda { listener ->
            listener.onClear()
        }
    }

    override fun onResponse(loginResponse: LoginResponse, loginMethod: LoginMethod) {
        launchListenerLambda { listener ->
            listener.onResponse(loginResponse, loginMethod)
        }
    }

    override fun onTriple(subscriptionId: String, productId: String, email: String?) {
        launchListenerLambda { listener ->
            listener.onTriple(subscriptionId, productId, email)
        }
    }

    override fun onNoArg() {
        launchListenerLambda { listener ->
            listener.onNoArg()
        }
    }

    override fun onKey(key: String?) {
        launchListenerLambda { listener ->
            listener.onKey(key)
        }
    }

    override fun onString(consentString: String?) {
        launchListenerLambda { listener ->
            listener.onString(consentString)
        }
    }

    /**
     * Each event gets its own coroutine, so on a multi-threaded dispatcher a following
     * onUserUpdate call can reach a listener before or while this onStateChange is still being
     * delivered to it.
     */
    override fun onStateChange(type: NYTUser.StateChangeType, nytUser: NYTUser) {
        launchListenerLambda { listener ->
            listener.onStateChange(type, nytUser)
        }
    }

    override fun onUserUpdate(userUpdate: NYTUser, source: NYTUserUpdateSource) {
        launchListenerLambda { listener ->
            listener.onUserUpdate(userUpdate, source)
        }
    }

    override fun onOffer(subscriptionId: String?, entitlementId: String?, productId: String?, email: LinkResult, source: PurchaseLinkSource) {
        launchListenerLambda { listener ->
            listener.onOffer(subscriptionId, entitlementId, productId, email, source)
        }
    }

    override fun onPair(subscriptionId: String, entitlementId: String?) {
        launchListenerLambda { listener ->
            listener.onPair(subscriptionId, entitlementId)
        }
    }

    override fun onSet(idToken: String, existing: Set<String>) {
        launchListenerLambda { listener ->
            listener.onSet(idToken, existing)
        }
    }

    override fun onLogout(source: LogoutSource) {
        launchListenerLambda { listener ->
            listener.onLogout(source)
        }
    }

    override fun onPrivacy(privacyConfiguration: PrivacyConfiguration) {
        launchListenerLambda { listener ->
            listener.onPrivacy(privacyConfiguration)
        }
    }

    override fun onFlag(idToken: String, email: String?, flag: Boolean) {
        launchListenerLambda { listener ->
            listener.onFlag(idToken, email, flag)
        }
    }

    override fun onPurchaseLinked(entitlementId: String, productId: String?, email: String?, source: PurchaseLinkSource) {
        launchListenerLambda { listener ->
            listener.onPurchaseLinked(entitlementId, productId, email, source)
        }
    }

    /**
     * onPurchaseSuccess is not called here; whether it runs, and how many times, depends on the
     * registered listeners, and with none registered it is never called.
     */
    override fun onLinkedPurchase(entitlementId: String, productId: String?, linkSource: PurchaseLinkSource, onPurchaseSuccess: ListenerCallback.SubAuthCallback) {
        launchListenerLambda { listener ->
            listener.onLinkedPurchase(entitlementId, productId, linkSource, onPurchaseSuccess)
        }
    }

    /**
     * The error and throwable are only passed along; nothing here logs or rethrows them, so with
     * no listeners registered the error goes nowhere.
     */
    override fun onError(error: String, errorContext: ErrorContext?, throwable: Exception?) {
        launchListenerLambda { listener ->
            listener.onError(error, errorContext, throwable)
        }
    }

    override fun onMessage(error: String) {
        launchListenerLambda { listener ->
            listener.onMessage(error)
        }
    }

    override fun onLink(entitlementId: String, productId: String?, linkSource: PurchaseLinkSource) {
        launchListenerLambda { listener ->
            listener.onLink(entitlementId, productId, linkSource)
        }
    }

    override fun onFullLink(subscriptionId: String, entitlementId: String, productId: String?, linkSource: PurchaseLinkSource) {
        launchListenerLambda { listener ->
            listener.onFullLink(subscriptionId, entitlementId, productId, linkSource)
        }
    }

    // Forwards the call to every registered listener on this manager's scope.
    private fun launchListenerLambda(block: (listener: SubAuthListener) -> Unit) {
        // One coroutine is launched per event, not per listener, so the listeners for that event
        // run one after another. With A, B and C added in that order, onPause calls A.onPause,
        // then B.onPause, then C.onPause, and a slow A delays B and C.
        scope.launch {
            // forEach iterates a snapshot of the set taken when it starts, so an addListener call
            // during delivery throws no ConcurrentModificationException and the new listener gets
            // only later events. An exception from one listener ends the loop, so the listeners
            // after it miss this event.
            listeners.forEach { block.invoke(it) }
        }
    }
}
