/*
 * Relays subscription status from an EntitlementsSource to a LoginStatusView as logged-in or
 * logged-out callbacks. Each emission of the entitlement stream is swapped for a fresh read of
 * isSubscribed and delivered on the foreground scheduler, where updateLoginView picks the
 * callback. As a lifecycle observer it subscribes in onStart and clears the subscription in
 * onStop. attach builds one with the default schedulers and registers it with the host.
 */
package com.peltador.android.recentlyviewed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.peltador.android.entitlements.EntitlementsSource
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.LoginStatusView

class RecentlyViewedLoginManager(
    private val signInClient: EntitlementsSource,
    private val callbackView: LoginStatusView,
    private val backgroundScheduler: Scheduler = Schedulers.io(),
    private val foregroundScheduler: Scheduler = AndroidSchedulers.mainThread()
) : DefaultLifecycleObserver {

    private val disposables = CompositeDisposable()

    fun clearDisposables() {
        // clear disposes the subscriptions but keeps the container usable, so the next onStart can
        // add a new one.
        disposables.clear()
    }

    fun subscribeToLoginStatus() {
        // The emitted value is discarded in favour of isSubscribed; an error ends the stream until
        // the next onStart resubscribes.
        disposables.addAll(
            signInClient.entitlementStream
                .map { signInClient.isSubscribed }
                .subscribeOn(backgroundScheduler)
                .observeOn(foregroundScheduler)
                .subscribe(
                    { loginStatus: Boolean -> updateLoginView(loginStatus) },
                    { t: Throwable -> onError(t) }
                )
        )
    }

    // Errors from the login status stream are ignored.
    private fun onError(t: Throwable) {}

    private fun updateLoginView(loginStatus: Boolean) {
        if (loginStatus) {
            callbackView.onLoggedIn()
        } else {
            callbackView.onLoggedOut()
        }
    }

    fun refreshLoginStatus() {
        // Runs on the caller's thread, not on the foreground scheduler.
        updateLoginView(signInClient.isSubscribed)
    }

    override fun onStart(owner: LifecycleOwner) {
        subscribeToLoginStatus()
    }

    override fun onStop(owner: LifecycleOwner) {
        clearDisposables()
    }

    companion object {
        fun attach(
            host: LifecycleOwner,
            signInClient: EntitlementsSource,
            callbackView: LoginStatusView
        ): RecentlyViewedLoginManager =
            RecentlyViewedLoginManager(
                signInClient,
                callbackView
            ).also { host.lifecycle.addObserver(it) }
    }
}
