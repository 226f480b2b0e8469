/*
 * Gathers the values a feedback form and a bug report need: app and device identity, the reader's
 * account and subscription status, email-body and report field maps, and diagnostics. Values come
 * from the device config, preferences, remote config and the app dependencies. The suspend reads
 * run their lookups on Dispatchers.IO. The secondary constructor fills three optional fields after
 * the primary one runs; with the primary alone, versionCode is 0, the attributes lack session_id
 * and the diagnostics list is empty. Both timestamps share one lazily built formatter set to GMT.
 */
package com.peltador.android.feedback

import com.peltador.android.feedback.providers.ResourceProvider2
import com.peltador.android.utils.AppPreferences
import unnamed.Clock as Clock2
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ApiService
import unnamed.AppEnvironment
import unnamed.DeviceConfig
import unnamed.DiagnosticField
import unnamed.DiagnosticFieldCollector
import unnamed.FeedbackFieldSource
import unnamed.FeedbackSettings
import unnamed.RemoteConfig

/**
 * Primary constructor: it leaves the collector, the session id and the app environment null.
 */
class FeedbackFieldProviderImpl(
    private val deviceConfig: DeviceConfig,
    private val appPreferences: AppPreferences,
    private val remoteConfig: RemoteConfig,
    private val appDependencies: FeedbackAppDependencies,
    private val resourceProvider: ResourceProvider2,
    private val clock: Clock2
) : ApiService {
    /** Set by the feedback module's form; without it the report carries no diagnostics. */
    private var diagnosticFieldCollector: DiagnosticFieldCollector? = null

    /** Set by the feedback module's form: the current analytics session's id. */
    private var sessionId: (() -> String)? = null

    /** Set by the feedback module's form: the installed app, whose version code the form shows. */
    private var appEnvironment: AppEnvironment? = null

    /**
     * The feedback module's form: the fields are read from [feedbackFieldSource], the wall clock
     * dates them, and the diagnostics and the session id go with the bug report's attributes.
     */
    constructor(
        deviceConfig: DeviceConfig,
        preferences: AppPreferences,
        remoteConfig: RemoteConfig,
        appEnvironment: AppEnvironment,
        resourceProvider: ResourceProvider2,
        @Suppress("UNUSED_PARAMETER") feedbackSettings: FeedbackSettings,
        feedbackFieldSource: FeedbackFieldSource,
        diagnosticFieldCollector: DiagnosticFieldCollector,
        sessionId: () -> String,
    ) : this(deviceConfig, preferences, remoteConfig, feedbackFieldSource, resourceProvider, object : Clock2 {}) {
        // These three are vars outside the primary constructor, so they can only be set here,
        // after delegation to this(...) has finished.
        this.diagnosticFieldCollector = diagnosticFieldCollector
        this.sessionId = sessionId
        this.appEnvironment = appEnvironment
    }

    override fun getAppId(): String = deviceConfig.getAppId()

    /**
     * The status comes from two inputs: whether the entitlements show a subscription, and the
     * account email from getUserAccount.
     */
    override suspend fun getStatus(): String {
        return withContext(Dispatchers.IO) {
            val entitlementStatus =
                Status.from(appDependencies.getEntitlements().hasSubscription(), getUserAccount())
            entitlementStatus.getResString(resourceProvider).getTitle()
        }
    }

    override fun getAppName(): String = appDependencies.getAppName()

    override suspend fun generateEmailBodyFields(): Map<String, String> {
        return withContext(Dispatchers.IO) {
            // Each test as "name (variant)", comma separated
            val abTests = appDependencies.getAbraTests()
                .map { test -> "${test.testName} (${test.variant})" }
                .joinToString { it }
            // Keys are resource strings; if two of them resolve to the same text, mapOf keeps only
            // the later pair.
            mapOf(
                resourceProvider.timestamp to currentTimestamp,
                resourceProvider.appState to appDependencies.getSubscriberId().orEmpty(),
                resourceProvider.netStatus to getUserAccount().ifEmpty { resourceProvider.default },
                resourceProvider.subscriptionStatus to appDependencies.getUserEmail(),
                resourceProvider.subscriptionLevel to appDependencies.getUserId(),
                resourceProvider.osVersion to appDependencies.getOsVersion(),
                resourceProvider.nytUserId to appDependencies.getDeviceId(),
                resourceProvider.appVersion to remoteConfig.getConfigSource(),
                resourceProvider.macAddr to remoteConfigRefreshTime,
                resourceProvider.wifiStatus to abTests,
                resourceProvider.carrier to appDependencies.getUserName(),
                resourceProvider.androidId to appDependencies.getDeviceModel(),
            )
        }
    }

    override suspend fun generateFields(): Map<String, String> {
        return withContext(Dispatchers.IO) {
            // Built from the same inputs as getStatus, but this map carries the status message
            // rather than its title.
            val status =
                Status.from(appDependencies.getEntitlements().hasSubscription(), getUserAccount())
            mapOf(
                resourceProvider.loadInfo to deviceConfig.getDeviceInfo(),
                resourceProvider.netType to deviceConfig.getAppId(),
                resourceProvider.playServicesStatus to appDependencies.getAppVersion(),
                resourceProvider.networkProvider to appDependencies.getAppName(),
                resourceProvider.userSignIn to status.getResString(resourceProvider).getMessage(),
            )
        }
    }

    override suspend fun getUserAccount(): String {
        return withContext(Dispatchers.IO) {
            // A null status or a null email both give an empty string, which callers such as the
            // email body replace with the default text.
            appDependencies.getUserStatus()?.email.orEmpty()
        }
    }

    /**
     * The default locale's toString form, such as "en_US".
     */
    override fun getLocale(): String = Locale.getDefault().toString()

    // The feedback form's and the bug report's reads (ApiService).
    override suspend fun userAccount(): String = getUserAccount()

    override suspend fun status(): String = getStatus()

    override fun deviceInfo(): String = deviceConfig.getDeviceInfo()

    override fun versionName(): String = appDependencies.getAppVersion()

    /**
     * Without the secondary constructor the app environment is null, so this returns 0.
     */
    override fun versionCode(): Long = appEnvironment?.versionCode() ?: 0L

    override suspend fun fetchUserId(): String? = appDependencies.getUserId()

    /** The reader's status title: subscriber, registered or anonymous. */
    override suspend fun fetchSubscriptionLevel(): String? = getStatus()

    /** The report's fields and, when known, the analytics session. */
    override suspend fun fetchUserAttributes(): Map<String, String> =
        generateFields() + (sessionId?.let { mapOf("session_id" to it()) } ?: emptyMap())

    /**
     * A null collector gives an empty list rather than null.
     */
    override suspend fun fetchDiagnosticFields(): List<DiagnosticField> =
        diagnosticFieldCollector?.collect().orEmpty()

    val remoteConfigRefreshTime: String
        get() {
            // The stored value is epoch milliseconds, and -1 is returned when the key was never
            // written.
            val millis =
                appPreferences.getLong(
                    "FIREBASE_REMOTE_CONFIG_REFRESH_TS_MS",
                    -1L
                )
            // Any value that is not positive, whether the -1 default or 0, falls back to the
            // default text.
            return if (millis > 0) {
                // The zone id is appended because the formatter prints no zone itself; with the
                // GMT zone this adds " GMT".
                formatter.format(millis) + " " + formatter.timeZone.id
            } else {
                resourceProvider.default
            }
        }

    /**
     * Reads the clock again on every access, so each email body gets the time at which it was
     * built.
     */
    val currentTimestamp: String
        get() = formatter.format(clock.currentTimeMillis()) + " " + formatter.timeZone.id

    /**
     * Created on first use and then shared by both timestamp properties.
     */
    val formatter: SimpleDateFormat by lazy {
        // The pattern uses a 12-hour clock with an AM/PM marker, and Locale.US keeps month names
        // and the marker in English whatever the device locale is.
        SimpleDateFormat("MMM d, yyyy h:mm:ss aaa", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }
    }
}
