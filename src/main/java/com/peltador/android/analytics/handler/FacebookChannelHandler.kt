/*
 * Sends analytics events to the Facebook app-events logger, but only while the CONTROLLER tracker
 * has consent. onApplicationCreated tries to start the SDK once at startup. It then tries again on
 * each consent-flow emission, so consent granted later still starts it. The AtomicBoolean lets
 * sdkInitialize run at most once. Until a logger exists, track does nothing.
 */
package com.peltador.android.analytics.handler

import android.app.Activity
import android.app.Application
import com.facebook.appevents.AppEventsLogger
import com.facebook.FacebookSdk
import com.google.common.base.Optional
import com.peltador.android.analytics.api.Channel
import com.peltador.android.analytics.api.exception.EventRoutingException
import com.peltador.android.entitlements.purr.client.contracts.models.PurrTrackerType
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.ChannelAnalyticsEvent as AnalyticsEvent
import unnamed.AppUser
import unnamed.ConsentSource as PurrAnalyticsHelper

class FacebookChannelHandler(
    private val purrAnalyticsHelper: PurrAnalyticsHelper,
    private val defaultDispatcher: CoroutineDispatcher
) : AbstractChannelHandler<AnalyticsEvent>() {

    private val loggerRef = AtomicReference<AppEventsLogger>()
    private val initialized = AtomicBoolean(false)
    private val scope = CoroutineScope(Job() + defaultDispatcher)

    private fun initializeSdk(application: Application) {
        // The consent check runs before compareAndSet, so a blocked attempt leaves the flag false
        // and a later retry can still initialize.
        if (isBlocked || !initialized.compareAndSet(false, true)) return
        FacebookSdk.sdkInitialize(application)
        setLogger(application)
    }

    private fun setLogger(application: Application) {
        loggerRef.getAndSet(AppEventsLogger.newLogger(application))
    }

    override fun isHighPriority(): Boolean = false

    override fun onApplicationCreated(application: Application) {
        initializeSdk(application)

        // Retry initialization whenever the controller tracker state changes
        purrAnalyticsHelper.consentFlow(PurrTrackerType.CONTROLLER)
            .onEach {
                initializeSdk(application)
            }.launchIn(scope)
    }

    override fun onActivityResumed(activity: Activity) {
        //Not Used
    }

    override fun getChannel(): Channel = Channel.Facebook

    override fun onActivityPaused(activity: Activity) {
        //Not Used
    }

    override fun onUserInfoChanged(user: Optional<AppUser>) {
        //Not Used
    }

    /**
     * Consent is read again on every access, so revoking it stops tracking at once, even after the
     * SDK has started.
     */
    val isBlocked: Boolean
        get() = !purrAnalyticsHelper.hasConsent(PurrTrackerType.CONTROLLER)

    @Throws(EventRoutingException::class)
    override fun track(event: AnalyticsEvent?) {
        if (isBlocked || event == null) return
        // With the safe call, events tracked before initialization are dropped, not queued.
        loggerRef.get()?.logEvent(
            event.getEventName(
                Channel.Facebook
            ), toBundle(event)
        )
    }
}
