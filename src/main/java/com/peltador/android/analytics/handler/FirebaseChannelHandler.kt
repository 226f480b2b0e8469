/*
 * Sends analytics events to Firebase Analytics, gated by the consent setting that purrSettings
 * reports for PurrTrackerTypeWrapper.PROCESSOR. initialize must run first: it creates the Firebase
 * instance, pushes stored user properties and starts a listener that mirrors consent changes into
 * collection. Before that firebaseAnalytics is null, so events are dropped and setters do nothing.
 * sendEvent bundles each event, tags it with the user id from the latest navigation event and logs
 * it.
 */
package com.peltador.android.analytics.handler

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import com.peltador.android.analytics.api.Channel
import com.peltador.android.analytics.api.exception.EventRoutingException
import com.peltador.android.analytics.purr.PurrTrackerTypeWrapper
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AnalyticsEvent
import unnamed.BaseTracker
import unnamed.NavigationEvent
import unnamed.ConsentSource as PurrSettings
import unnamed.ServiceContract
import unnamed.UserProperty
import unnamed.UserPropertyStore

public class FirebaseChannelHandler constructor(
    private val userProperties: UserPropertyStore,
    private val purrSettings: PurrSettings,
    private val userSubject: BehaviorSubject<NavigationEvent>,
    private val dispatcher: CoroutineDispatcher
) : BaseTracker(dispatcher) {
    public override val channel: Channel = Channel.Firebase
    private val handlerName: String = "firebase handler"
    /**
     * Null until initialize; every use goes through a null check or safe call.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Any event that is not a ServiceContract makes the cast throw ClassCastException.
     */
    @Throws(EventRoutingException::class)
    public override fun handle(event: AnalyticsEvent) {
        sendEvent(
            event = event as ServiceContract
        )
    }

    public override fun initialize(application: Application) {
        firebaseAnalytics = createAnalytics(
            application = application
        )
        applyUserProperties()
        setupPurrTrackerSettingsListener()
    }

    public override fun onNavigate(event: NavigationEvent) {
        firebaseAnalytics?.setUserId(event.userId)
    }

    public fun setAnalyticsEnabled(enabled: Boolean) {
        firebaseAnalytics?.setAnalyticsCollectionEnabled(enabled)
    }

    public fun createAnalytics(application: Application): FirebaseAnalytics = FirebaseAnalytics.getInstance(application)
        .apply {
            // Starts collection in line with the current consent value, before the listener takes
            // over.
            setAnalyticsCollectionEnabled(isPurrEnabled)
        }

    public val isPurrEnabled: Boolean
        get() = purrSettings.isEnabled(PurrTrackerTypeWrapper.PROCESSOR)

    @Throws(EventRoutingException::class)
    public fun sendEvent(event: ServiceContract) {
        // Consent is re-read on every send, so events are dropped while it is off.
        if (firebaseAnalytics != null && isPurrEnabled) {
            toBundle(event, false)
                .apply {
                    // The id comes from the last navigation event; the key is added only when it
                    // is non-null.
                    val userId: String? = this@FirebaseChannelHandler.userId
                    if (userId != null) {
                        this.putString("userId", userId)
                    }
                }
                .run {
                    firebaseAnalytics?.logEvent(
                        event.eventName(
                            channel = Channel.Firebase
                        ), this
                    )
                }
        }
    }

    public fun applyUserProperties() {
        if (!userProperties.isEmpty()) {
            userProperties.all()
                .forEach { userProperty: UserProperty ->
                    setUserProperty(
                        name = userProperty.name, value = userProperty.value
                    )
                }
        }
    }

    public fun setUserProperty(name: String?, value: String?) {
        // Properties with a null name are skipped; a null value is passed on.
        if (name != null) {
            firebaseAnalytics?.setUserProperty(name, value)
        }
    }

    public fun setupPurrTrackerSettingsListener() {
        // Runs in the tracker's scope; each emitted value switches collection on or off.
        purrSettings.observe(PurrTrackerTypeWrapper.PROCESSOR)
            .onEach { enabled: Boolean ->
                setAnalyticsEnabled(enabled = enabled)
            }
            .launchIn(scope = scope)
    }

    /**
     * Null when userSubject holds no value yet.
     */
    public val userId: String?
        get() = userSubject.value?.userId

    public companion object
}
