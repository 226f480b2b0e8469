/*
 * Builds an OMAIntegration from app settings, the signed-in user, device facts and Statsig
 * parameters. Each createIntegration call reads these values afresh, so the result reflects flag
 * and preference state at call time. The ready flag is the only mutable state. setReady changes
 * it, and createIntegration copies its current value into isAndroidSaleEligible, so setReady must
 * run before the integration it should affect is created.
 */
package com.peltador.onsitemessaging.core

import android.app.Application
import android.provider.Settings
import com.peltador.android.onsitemessaging.OMAIntegration
import com.peltador.android.onsitemessaging.graphql.OMAFetcher
import com.peltador.android.onsitemessaging.network.MeterAPI
import com.peltador.android.statsig.StatsigStore
import com.peltador.android.utils.AppPreferences
import com.peltador.statsig.StatsigNewsParameterStore
import com.peltador.statsig.StatsigOnsiteMessagingParameterStore
import kotlinx.coroutines.CoroutineScope
import dagger.Lazy
import com.peltador.android.utils.DeviceUtils
import unnamed.OMAParams
import unnamed.ParameterListMapper
import unnamed.MessageCapRepository as Repository
import unnamed.SubauthClient

class OMAIntegrationFactory(
    private val application: Application,
    private val appVersion: String,
    private val clientContext: Lazy<*>,
    private val fetcher: OMAFetcher,
    private val meterApi: MeterAPI,
    private val repository: Repository,
    private val statsig: StatsigStore,
    private val preferences: AppPreferences,
    private val scope: CoroutineScope,
) {

    /**
     * Volatile, so a value set on one thread is seen by createIntegration on another; integrations
     * already built keep the value they copied.
     */
    @Volatile
    private var ready = false

    /**
     * The default flags are read from StatsigNewsParameterStore each time the call starts, not
     * when the factory is made.
     */
    fun createIntegration(
        oMAParams: OMAParams,
        enableOMA: Boolean = StatsigNewsParameterStore.enableOMA,
        enableMeter: Boolean = StatsigNewsParameterStore.enableMeter,
    ): OMAIntegration {
        val user = (clientContext.get() as SubauthClient).user
        // True only when the migration value maps to PHASE_THREE; it is passed on as
        // incrementMessageCap.
        val isPilotToFormalMigration =
            MigrationPhase.fromValue(StatsigNewsParameterStore.pilotToFormalMigration) == MigrationPhase.PHASE_THREE
        val isPeekEnabled = StatsigNewsParameterStore.enablePeek
        val uniqueIdentifier: String = Settings.Secure.getString(
            application.contentResolver,
            Settings.Secure.ANDROID_ID,
        )

        val source = "android_app_news"
        val appInfo = "Android_NYT-Phoenix_$appVersion"
        val deviceType = if (DeviceUtils.isTablet(application)) "tablet" else "smartphone"
        val accessToken = user.hasAccessToken()
        // Sorted so the same set of entitlements always yields the same list order.
        val entitlements = user.entitlements.sorted()
        val parameterMap = ParameterListMapper.mapParameters(
            statsig.getIntegrationParameters(StatsigOnsiteMessagingParameterStore),
        )
        val metricGroup = StatsigOnsiteMessagingParameterStore.storeName
        val omaUrlOverride = oMAParams.omaUrl
        val headerOverrides = oMAParams.headerOverrides
        val isCiDebugMode = oMAParams.isDebugEnabled()
        // Defaults to true when the key has never been written; this factory only reads it and
        // never sets it.
        val firstTimeAppLoad = preferences.getBoolean(FIRST_TIME_APP_LAUNCH_KEY, true)

        return OMAIntegration(
            enableOMA = enableOMA,
            enableMeter = enableMeter,
            peek = isPeekEnabled,
            name = source,
            version = appVersion,
            agentId = uniqueIdentifier,
            meterName = appInfo,
            deviceType = deviceType,
            isSignedIn = accessToken,
            incrementMessageCap = isPilotToFormalMigration,
            entitlements = entitlements,
            statsigExperimentAllocations = parameterMap,
            omaParameterStoreName = metricGroup,
            omaFetcher = fetcher,
            meterAPI = meterApi,
            messageCapIncrementor = repository,
            backgroundScope = scope,
            isAndroidSaleEligible = ready,
            isFirstTimeAppLaunch = firstTimeAppLoad,
            debug = isCiDebugMode,
            omaUrlOverride = omaUrlOverride,
            omaHeaderOverrides = headerOverrides,
        )
    }

    /**
     * Affects only integrations created after this call.
     */
    fun setReady(value: Boolean) {
        ready = value
    }

    companion object {
        private const val FIRST_TIME_APP_LAUNCH_KEY = "FirstTimeAppLaunch"
    }
}
