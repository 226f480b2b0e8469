package com.peltador.android.feedback

import com.peltador.android.feedback.providers.ResourceProvider2
import com.peltador.android.utils.AppPreferences
import com.peltador.android.utils.Clock2
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DeviceConfig
import unnamed.RemoteConfig

class FeedbackFieldProviderImpl(
    private val deviceConfig: DeviceConfig,
    private val appPreferences: AppPreferences,
    private val remoteConfig: RemoteConfig,
    private val appDependencies: FeedbackAppDependencies,
    private val resourceProvider: ResourceProvider2,
    private val clock: Clock2
) : FeedbackMetadataSource {
    override fun getAppId(): String = deviceConfig.getAppId()

    /**
     * Status.from combines the entitlement flag with the account email, which is empty when there
     * is no user.
     */
    override suspend fun getStatus(): String {
        return withContext(Dispatchers.IO) {
            val entitlementStatus =
                Status.from(appDependencies.getEntitlements().isEntitled(), getUserAccount())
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
            // Duplicate keys keep only the last value.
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
            val status =
                Status.from(appDependencies.getEntitlements().isEntitled(), getUserAccount())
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
            // A null user status or a null email both become "", never null, which lets callers
            // test for emptiness.
            appDependencies.getUserStatus()?.getEmail().orEmpty()
        }
    }

    override fun getLocale(): String = appDependencies.getAppVersion()

    val remoteConfigRefreshTime: String
        get() {
            val millis =
                appPreferences.getLong(
                    "FIREBASE_REMOTE_CONFIG_REFRESH_TS_MS",
                    -1L
                )
            // Only positive values are formatted, so the -1 default for a missing key, and 0, both
            // yield the default text instead of an epoch date.
            return if (millis > 0) {
                // The pattern has no zone field, so the zone id ("GMT") is appended after a space,
                // giving a tail such as "3:07:09 PM GMT".
                formatter.format(millis) + " " + formatter.timeZone.id
            } else {
                resourceProvider.default
            }
        }

    val currentTimestamp: String
        get() = formatter.format(clock.currentTimeMillis()) + " " + formatter.timeZone.id

    /**
     * Built on first use and shared by both timestamp properties; the zone is fixed to GMT so
     * output doesn't depend on the device zone.
     */
    val formatter: SimpleDateFormat by lazy {
        SimpleDateFormat("MMM d, yyyy h:mm:ss aaa", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }
    }
}
