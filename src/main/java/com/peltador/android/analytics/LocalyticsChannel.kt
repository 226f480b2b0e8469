/*
 * Sends analytics events and profile attributes to Localytics and ties its sessions to activity
 * starts and pauses. The constructor validates the config, integrates the SDK, optionally sets a
 * dismiss-button image, and installs a listener that sets the subscription-level custom dimension
 * at each session open. track drops events whose custom values hold a non-empty "subject" and
 * events missing any of four mandatory values. It then merges the custom values over them and tags
 * the event, also logging it when a log manager is set and the config is enabled. analyticsMonitor
 * goes up on construction and on pause, and down on activity start.
 */
package com.peltador.android.analytics

import android.app.Activity
import android.preference.PreferenceManager
import android.text.TextUtils
import com.localytics.androidx.AnalyticsListenerAdapter
import com.localytics.androidx.Localytics
import com.peltador.android.analytics.api.values.SubscriptionLevel
import com.peltador.android.analytics.event.AnalyticsEvent
import com.peltador.android.analytics.exception.IllegalAnalyticsEnvironmentException
import com.peltador.android.analytics.handler.LocalyticsChannelHandler
import com.peltador.android.analytics.properties.AnalyticsProperties
import com.peltador.android.analytics.R
import unnamed.ProfileAttribute

open class LocalyticsChannel(private val config: AnalyticsProperties,
                        useCustomDismissButton: Boolean,
                        private val analyticsMonitor: ActiveCounter) : AnalyticsTracker {
    /**
     * Only reaches true if validation passed, since a failed require throws before the last init
     * line.
     */
    private val initialized: Boolean
    /**
     * Stays null until setLogManager; track skips logging while null.
     */
    private var logManager: AnalyticsLogManagerImpl? = null

    init {
        // The counter is raised before validation, so it is raised even when the constructor
        // throws.
        analyticsMonitor.increment()
        // Runs before Localytics.integrate so the SDK is never integrated without a context and
        // app key.
        validateConfig(config)
        Localytics.integrate(config.context)

        if (useCustomDismissButton) {
            Localytics.setInAppMessageDismissButtonImage(config.context.resources, R.drawable.transparent_close)
        }

        Localytics.setAnalyticsListener(object : AnalyticsListenerAdapter() {
            override fun localyticsSessionWillOpen(isFirstEverSessionForApp: Boolean, isFirstEverSessionForInstall: Boolean,
                                                   isFirstSessionOfVersion: Boolean) {
                // Falls back to the Anonymous title when no subscription type has been stored.
                val sub = PreferenceManager.getDefaultSharedPreferences(config.context).getString("LastSubTyp", SubscriptionLevel.Anonymous.title())
                Localytics.setCustomDimension(LocalyticsChannelHandler.CustomDimension.SubscriptionLevel.index, sub)
            }
        })
        initialized = true
    }

    /**
     * Null values become the text "null" and a null map gives an empty map, e.g. {a=null, b=x}
     * gives {a="null", b=x}; LinkedHashMap keeps the input order.
     */
    private fun nullToStringValues(values: Map<String, String?>?): Map<String, String> {
        if (values == null) {
            return emptyMap()
        }
        val result = LinkedHashMap<String, String>(values.size)
        for ((key, value) in values) {
            result[key] = value ?: "null"
        }
        return result
    }

    /**
     * All four display-name keys are always present, holding null when the event lacks that param,
     * so hasAllMandatoryParams must check the values rather than the keys.
     */
    private fun mapMandatoryParams(mandatoryValues: Map<String, String?>): HashMap<String, String?> {
        val values = HashMap<String, String?>()

        values["Network Status"] = mandatoryValues[AnalyticsConfig.MandatoryParam.NETWORK_STATUS.toString()]
        values["Edition"] = mandatoryValues[AnalyticsConfig.MandatoryParam.EDITION.toString()]
        values["Subscription Level"] = mandatoryValues[AnalyticsConfig.MandatoryParam.SUBSCRIPTION_LEVEL.toString()]
        values["Orientation"] = mandatoryValues[AnalyticsConfig.MandatoryParam.ORIENTATION.toString()]
        return values
    }

    private fun hasAllMandatoryParams(mandatoryValues: HashMap<String, String?>): Boolean {
        return hasNonEmptyValue(mandatoryValues, "Network Status")
                && hasNonEmptyValue(mandatoryValues, "Edition")
                && hasNonEmptyValue(mandatoryValues, "Subscription Level")
                && hasNonEmptyValue(mandatoryValues, "Orientation")
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either counts as missing.
     */
    private fun hasNonEmptyValue(mandatoryValues: Map<String, String?>, key: String): Boolean {
        return mandatoryValues.containsKey(key) &&
                !TextUtils.isEmpty(mandatoryValues[key])
    }

    /**
     * Uses require, so a failed check throws IllegalArgumentException.
     */
    @Throws(IllegalAnalyticsEnvironmentException::class)
    private fun validateConfig(config: AnalyticsProperties) {
        require(config.context != null) { "Context can not be null in AnalyticsConfig for LocalyticsChannel" }
        require(!TextUtils.isEmpty(config.appName)) { "AppKey string can not be null or empty in AnalyticsConfig for LocalyticsChannel" }
    }

    override fun isInitialized(): Boolean {
        return initialized
    }

    /** Whether analytics are on in the channel's config (the handler tags nothing while off). */
    fun isEnabled(): Boolean = config.isEnabled

    override fun track(event: AnalyticsEvent) {
        val customEventValues = event.values
        // Checks the custom values, not the mandatory ones; an event with a non-empty "subject" is
        // dropped without tagging or logging.
        if (hasSubject(customEventValues)) {
            return
        }
        val mandatoryParams = event.mandatoryValues
        val mandatoryValues = mapMandatoryParams(mandatoryParams)
        // If any of the four values is null or empty, the event is dropped silently.
        if (hasAllMandatoryParams(mandatoryValues)) {
            // Custom values go in last, so a custom key such as "Edition" overwrites the mandatory
            // value.
            mandatoryValues.putAll(nullToStringValues(event.values))

            Localytics.tagEvent(event.eventName, mandatoryValues)
            if (logManager != null && config.isEnabled) {
                // The logged copy carries the merged map, matching what was tagged.
                val outgoingEvent = AnalyticsEvent(event.eventName,
                        event.timeCreated,
                        mandatoryValues)

                logManager?.logLocalyticsEvent(outgoingEvent)
            }
        }
    }

    /**
     * Detaches in-app messages before closing the session, then uploads what was collected.
     */
    override fun onPause() {
        Localytics.dismissCurrentInAppMessage()
        Localytics.clearInAppMessageDisplayActivity()
        Localytics.closeSession()
        Localytics.upload()
        // Paired with the decrement in onActivityStarted: constructed gives +1, an activity start
        // gives 0, a pause gives +1 again.
        analyticsMonitor.increment()
    }

    override fun setUserProperty(profileAttribute: ProfileAttribute, value: String) {
        Localytics.setProfileAttribute(profileAttribute.attributeName(), value, profileAttribute.scope())
    }

    fun hasSubject(mandatoryValues: Map<String, String?>): Boolean {
        return hasNonEmptyValue(mandatoryValues, "subject")
    }

    override fun onActivityStarted(activity: Activity) {
        Localytics.openSession()
        Localytics.upload()
        analyticsMonitor.decrement()
        Localytics.setInAppMessageDisplayActivity(activity)
        Localytics.handleTestMode(activity.intent)
    }

    /**
     * The delay is stored as a Long profile value under the attribute's name and scope.
     */
    override fun trackWithDelay(profileAttribute: ProfileAttribute, delay: Long) {
        Localytics.setProfileAttribute(profileAttribute.attributeName(), delay, profileAttribute.scope())
    }

    open fun setLogManager(logManager: AnalyticsMarker?) {
        // A non-null marker must be an AnalyticsLogManagerImpl, or the cast throws
        // ClassCastException.
        this.logManager = logManager as AnalyticsLogManagerImpl?
    }

    companion object
}
