/*
 * Supplies app and device details to a feedback feature through the AppEnvironment interface,
 * reading each value from the Application, an injected client, the Statsig store or the
 * Crashlytics config. Most methods pass straight through to their source. Several catch a failure
 * and return a fallback (an empty list, an empty string, null or false), so one failed lookup
 * still lets the other values be gathered. Both URL openers share openUrl, and the class keeps no
 * state beyond its constructor references.
 */
package com.peltador.android.utils

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.pm.PackageManager
import android.os.Build
import android.os.storage.StorageManager
import android.webkit.WebSettings
import com.peltador.android.abra.AbraManager
import com.peltador.android.api.cms.ProgramConfigProvider
import com.peltador.android.crashlytics.CrashlyticsConfig
import com.peltador.android.statsig.ParameterMetadata
import com.peltador.android.statsig.StatsigState
import com.peltador.android.statsig.StatsigStore
import com.peltador.statsig.StatsigNewsHybridParameterStore
import com.peltador.statsig.StatsigNewsParameterStore
import com.peltador.statsig.StatsigOnsiteMessagingParameterStore
import java.io.IOException
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppEnvironment
import unnamed.ByteUnits
import com.peltador.android.entitlements.ECommClient
import unnamed.FeatureFlags
import unnamed.FeatureToggle
import unnamed.FlowProvider
import unnamed.Logger
import unnamed.ResourceIds5
import unnamed.TabletChecker
import unnamed.UiStrings
import unnamed.UrlHost
import unnamed.UrlLauncher

class FeedbackAppDependenciesImpl(
    private val application: Application,
    private val feedbackRepository: ECommClient,
    private val abraManager: AbraManager,
    private val crashlyticsConfig: CrashlyticsConfig,
    private val flowProvider: FlowProvider,
    private val programConfigProvider: ProgramConfigProvider,
    private val connectivity: FeatureFlags,
    private val statsigClient: StatsigStore,
    private val featureFlags: FeatureToggle,
) : AppEnvironment {
    override fun getVersionName(): String? = TabletChecker.versionName(application)

    override fun getBuildInfo(): String? = TabletChecker.buildInfo(application)

    override fun getFontWeightAdjustment(): Int? {
        // fontWeightAdjustment exists only from API 31 (S), so older devices report null rather
        // than a default.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            application.resources.configuration.fontWeightAdjustment
        } else {
            null
        }
    }

    override fun isFeatureEnabled(): Boolean = featureFlags.isEnabled()

    override suspend fun getFirstFlowValue(): Any? = flowProvider.flow().first()

    /**
     * Each parameter is keyed as "storeName/paramName" across the three stores. A store whose
     * lookup throws is logged and adds nothing, so the other stores still appear. distinct drops
     * only pairs whose name and value are both equal.
     */
    override fun getStatsigAllocations(): List<Pair<String, Any?>> {
        return listOf(
            StatsigNewsParameterStore,
            StatsigNewsHybridParameterStore,
            StatsigOnsiteMessagingParameterStore,
        ).flatMap { store ->
            try {
                statsigClient.parameterValues(
                    store,
                    ParameterMetadata.valueTypes() + ParameterMetadata.ValueType.Object,
                    false,
                ).map { p -> "${store.storeName}/${p.name}" to p.value }
            } catch (exception: Exception) {
                Logger.logFailure(exception, "getStatsigAllocations failed for ${store.storeName}")
                emptyList()
            }
        }.distinct()
    }

    override fun getFeedbackRepository(): ECommClient = feedbackRepository

    override fun isOnline(): Boolean = connectivity.isOnline()

    /**
     * Two decimals in the default locale, so a value of 12.3456 becomes "12.35 MB", and some
     * locales use a comma instead.
     */
    override fun getMemoryUsage(): String? = "${String.format("%.2f", ByteUnits.toMegabytes(TabletChecker.usedMemory()))} MB"

    override suspend fun getCrashlyticsState(): Any? = crashlyticsConfig.getSessionId()

    override suspend fun getStatsigDataFreshness(): String? {
        // Waits at most 1,000 ms for the first state. A timeout or a flow that ends empty yields
        // null, which is reported as "Bundled" just like Idle; every other state counts as
        // "Network".
        val state = withTimeoutOrNull(1_000) {
            statsigClient.stateFlow().firstOrNull()
        }

        return when (state) {
            is StatsigState.Idle, null -> "Bundled"
            else -> "Network"
        }
    }

    override fun openPrivacyPolicy(lifecycleOwner: UrlHost): Boolean {
        val privacyUrl = application.getString(unnamed.UiStrings.privacy_url)

        return openUrl(
            lifecycleOwner = lifecycleOwner,
            url = privacyUrl,
        )
    }

    override suspend fun getCrashlyticsKey(): Any? = crashlyticsConfig.getOrCreateUserId()

    override fun getInstallerPackageName(): String? {
        return try {
            val installerSource = when {
                // getInstallSourceInfo is available from API 30 (R); older versions use the
                // package manager's older getInstallerPackageName call.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
                    application.packageManager.getInstallSourceInfo(application.packageName).installingPackageName
                else ->
                    application.packageManager.getInstallerPackageName(application.packageName)
            }

            // A null installer, as with a sideloaded install, becomes an empty string, the same
            // value as the failure path.
            installerSource.orEmpty()
        } catch (exception: PackageManager.NameNotFoundException) {
            Logger.logFailure(exception, "installerPackageName lookup failed")
            ""
        }
    }

    override suspend fun getFeedbackDetails(): Any? = feedbackRepository.details()

    override suspend fun getAbraTests(): Any? = abraManager.getAllTests()

    override suspend fun getFeedVersion(): Any? {
        // Any exception from the config lookup is swallowed and reported as null, with no logging.
        return try {
            programConfigProvider
                .homeProgramMeta()
                .getFeedVersion()
        } catch (exception: Exception) {
            null
        }
    }

    override fun getAllocatableStorage(): String? {
        val storageManager = application.applicationContext.getSystemService(StorageManager::class.java)
        var allocatableBytes: Long? = null
        try {
            val uuid = storageManager!!.getUuidForPath(application.filesDir)
            // The volume UUID is taken from filesDir, so the figure describes the storage that
            // holds the app's own files.
            allocatableBytes = storageManager.getAllocatableBytes(uuid)
        } catch (exception: IOException) {
            // An unreadable volume leaves the size unknown.
        }

        // Formats with two decimals, so a toGigabytes result of 4.5 gives "4.50 GB".
        return "${String.format("%.2f", allocatableBytes?.let { ByteUnits.toGigabytes(it) })} GB"
    }

    override fun getUserAgent(): String = WebSettings.getDefaultUserAgent(application)

    override fun openTermsOfService(lifecycleOwner: UrlHost): Boolean {
        val termsUrl = application.getString(ResourceIds5.tos_url)

        return openUrl(
            lifecycleOwner = lifecycleOwner,
            url = termsUrl,
        )
    }

    /**
     * Returns true once UrlLauncher.open returns normally. Only ActivityNotFoundException, raised
     * when no app can handle the URL, is logged and turned into false; any other exception reaches
     * the caller.
     */
    fun openUrl(lifecycleOwner: UrlHost, url: String): Boolean {
        return try {
            UrlLauncher.open(lifecycleOwner, url)
            true
        } catch (activityNotFoundException: ActivityNotFoundException) {
            Logger.logException(activityNotFoundException)
            false
        }
    }
}
