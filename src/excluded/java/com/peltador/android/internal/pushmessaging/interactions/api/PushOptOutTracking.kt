/*
 * Sets up opt-out tracking once per process and forwards notification prompt outcomes to an event
 * dispatcher. configure builds these parts: a preferences-backed event queue, page and
 * device-token awaiters, a background coroutine scope, the dispatcher and a presenter. It
 * publishes them together in one volatile field and then registers the presenter with the process
 * lifecycle. Both tracking methods do nothing until configure has run or while the config reports
 * disabled. Otherwise they fill in the config's default source page when the caller passes none.
 */
package com.peltador.android.internal.pushmessaging.interactions.api

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import unnamed.SourcePage
import unnamed.TrackingContext

object PushOptOutTracking {

    /**
     * Bundles everything configure builds, so one write to the volatile field makes the whole
     * setup visible at once.
     */
    private class OptOutState(
        val config: unnamed.PushOptOutConfig,
        val prefs: com.peltador.android.internal.pushmessaging.interactions.internal.optout.OptOutEventQueue,
        val dispatcher: com.peltador.android.internal.pushmessaging.interactions.internal.optout.NotificationOptOutEventDispatcher,
        val observer: unnamed.NotificationOptOutPresenter,
        val permissionChecker: unnamed.NotificationPermissionChecker,
    ) {
        fun isEnabled(): Boolean = config.isEnabled()
        /**
         * Reads the live system permission on each call: enabled gives AUTHORIZED and anything
         * else gives DENIED, so NOT_REQUESTED never comes from here.
         */
        fun getAuthStatus(): NotificationAuthStatus =
            if (permissionChecker.areNotificationsEnabled()) NotificationAuthStatus.AUTHORIZED
            else NotificationAuthStatus.DENIED
    }

    /**
     * Volatile so the unlocked reads in configure and the tracking methods see a state that was
     * fully built inside the lock.
     */
    @Volatile
    private var state: OptOutState? = null

    fun configure(context: Context, config: unnamed.PushOptOutConfig) {
        // Double-checked locking: this check skips the lock after setup, and the check inside the
        // lock stops two racing callers from both building state. A later call with a different
        // config is ignored.
        if (state != null) return
        synchronized(this) {
            if (state != null) return

            val appContext = context.applicationContext
            val prefs = com.peltador.android.internal.pushmessaging.interactions.internal.optout.OptOutEventQueue(
                appContext.getSharedPreferences("nyt_push_messaging_interactions", Context.MODE_PRIVATE),
            )
            val scope = unnamed.EventTrackerScopes.createScope(appContext)

            val gate = unnamed.OptOutEventGate(config.trackingDefaults.eventSettings)
            val pageAwaiter = com.peltador.android.internal.pushmessaging.interactions.internal.et2.SendablePageAwaiter(
                scope::currentPageFlow,
            )
            // Exists only when the config supplies a token provider; otherwise the dispatcher
            // receives null.
            val tokenAwaiter: com.peltador.android.internal.pushmessaging.interactions.internal.et2.DeviceTokenAwaiter? =
                config.deviceTokenProvider?.let {
                    com.peltador.android.internal.pushmessaging.interactions.internal.et2.DeviceTokenAwaiter(
                        it,
                    )
                }
            // SupervisorJob keeps one failing event coroutine from cancelling the others, and
            // Default keeps that work off the main thread.
            val eventScope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Default)
            val dispatcher = com.peltador.android.internal.pushmessaging.interactions.internal.optout.NotificationOptOutEventDispatcher(
                gate,
                prefs,
                pageAwaiter,
                tokenAwaiter,
                eventScope,
            )

            val checker = unnamed.NotificationPermissionCheckers.create(appContext)
            val presenter = unnamed.NotificationOptOutPresenter(
                checker,
                dispatcher,
                prefs,
                config.isEnabled,
            )

            state = OptOutState(config, prefs, dispatcher, presenter, checker)
            // androidx lifecycle registries expect addObserver on the main thread, so configure is
            // meant to be called there.
            ProcessLifecycleOwner.get().lifecycle.addObserver(presenter)
        }
    }

    fun trackOptOut(
        source: SourcePage? = null,
        trackingContext: TrackingContext? = null,
    ) {
        // Returns silently when unconfigured or disabled; isEnabled is re-evaluated on every call.
        val s = state?.takeIf { it.isEnabled() } ?: return
        s.dispatcher.onPromptDismissed(
            s.getAuthStatus(),
            source ?: s.config.trackingDefaults.sourcePage,
            trackingContext,
        )
    }

    fun trackAuthorization(
        granted: Boolean,
        source: SourcePage? = null,
        trackingContext: TrackingContext? = null,
    ) {
        val s = state?.takeIf { it.isEnabled() } ?: return
        // The status mirrors the user's answer instead of querying the system, and the opt-in
        // surface is read from the stored queue.
        s.dispatcher.onPromptAnswered(
            granted,
            s.prefs.optInSurface(),
            if (granted) NotificationAuthStatus.AUTHORIZED else NotificationAuthStatus.DENIED,
            source ?: s.config.trackingDefaults.sourcePage,
            trackingContext,
        )
    }
}
