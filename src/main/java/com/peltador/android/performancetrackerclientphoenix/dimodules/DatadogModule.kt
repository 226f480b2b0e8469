package com.peltador.android.performancetrackerclientphoenix.dimodules

import android.app.Application
import com.datadog.android.log.Logger
import com.peltador.android.abra.AbraManager
import com.peltador.android.statsig.StatsigStore
import com.peltador.android.utils.NetworkStatus
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.CurrentValueHolder
import unnamed.DatadogTraceSpan
import unnamed.DeviceConfig
import unnamed.PageInfo2
import unnamed.Span

/**
 * Provides the Datadog logger that the performance tracker reports through. The app graph builds
 * the module with its no-argument constructor.
 */
@Module
open class DatadogModule {

    /**
     * Each log carries the device and app attributes from [deviceConfig], the Abra tests the user is
     * in and the network state at start. The agent id follows [agentIdHolder] for the logger's
     * lifetime, and so does the Statsig state; both are collected in [scope].
     */
    @Provides
    open fun createLogger(
        application: Application,
        deviceConfig: DeviceConfig,
        userInfo: PageInfo2,
        agentIdHolder: CurrentValueHolder,
        abraManager: AbraManager,
        networkStatus: NetworkStatus,
        statsigStore: StatsigStore,
        isPrimaryEnvironment: Boolean,
        scope: CoroutineScope,
    ): Logger {
        val logger = Logger.Builder()
            .setName(application.packageName)
            .setNetworkInfoEnabled(true)
            .setBundleWithTraceEnabled(true)
            // Logs are also written to logcat outside the primary environment.
            .setLogcatLogsEnabled(!isPrimaryEnvironment)
            .build()

        logger.addTag("env", if (isPrimaryEnvironment) "prd" else "stg")
        logger.addAttribute("app_type", deviceConfig.appType)
        logger.addAttribute("app_version", deviceConfig.appVersion)
        logger.addAttribute("os_version", deviceConfig.osVersion)
        logger.addAttribute("device_type", deviceConfig.deviceType)
        logger.addAttribute("device_model", deviceConfig.deviceModel)
        logger.addAttribute("build_type", deviceConfig.buildType)
        logger.addAttribute("logged_in", userInfo.isLoggedIn())
        logger.addAttribute("network_status", networkStatus.statusName)
        logger.addAttribute("abra_tests", abraManager.allTests.joinToString(",") { it.testName })

        agentIdHolder.getCurrentValueFlow()
            .onEach { agentId ->
                if (agentId == null) logger.removeAttribute("agent_id") else logger.addAttribute("agent_id", agentId)
            }
            .launchIn(scope)
        statsigStore.getStateFlow()
            .onEach { state -> logger.addAttribute("statsig_state", state::class.java.simpleName) }
            .launchIn(scope)

        return logger
    }

    /**
     * The tracing span the home load reports under (its cache, fetch and asset steps open child
     * spans of it), made by [spanFactory], which collects its tags now.
     */
    @Provides
    open fun provideTracer(spanFactory: DatadogTraceSpan.Factory): Span =
        spanFactory.create("TodayTabJourney", "TodayTabJourney")
}
