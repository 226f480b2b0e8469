/*
 * Builds the performance-reporting objects and wires them together: a reporter backed by a new
 * PerformanceTracker, a player-event listener that feeds it, thermal, memory and disk sources, and
 * the Datadog logger. The reporter gets the logger as a Provider, so it does not need the logger
 * instance when it is constructed. One feature flag decides whether Datadog is initialized and the
 * logger configured. The same flag also decides whether device and app info is logged. In beta
 * builds a preference can switch Datadog between the staging and production environments.
 */
package com.peltador.android.performancetrackerclient.dimodules

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.PowerManager
import android.os.StatFs
import android.os.storage.StorageManager
import android.util.Log
import androidx.preference.PreferenceManager
import com.datadog.android.log.Logger
import com.peltador.android.abra.AbraManager
import com.peltador.android.entitlements.LoginController
import com.peltador.android.performancetracker.lib.PerformanceTracker
import com.peltador.android.performancetrackerclient.event.base.AppEventFactory
import com.peltador.android.performancetrackerclient.monitor.DiskUsageMonitor
import com.peltador.android.performancetrackerclient.monitor.MemoryUsageMonitor
import com.peltador.android.performancetrackerclient.monitor.NoOpThermalStatusSource
import com.peltador.android.performancetrackerclient.monitor.PowerThermalStatusSource
import com.peltador.android.performancetrackerclient.monitor.ThresholdObserver as ThermalStatusSource
import com.peltador.android.secrets.Secrets
import com.peltador.android.subauth.util.ECommObservers
import com.peltador.android.utils.DeviceUtils
import com.peltador.android.utils.FeatureFlagUtil
import kotlinx.coroutines.CoroutineScope
import unnamed.ActualPlayerEventListener
import unnamed.BuildVersionProvider
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.Datadog
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import unnamed.DataDogPerformanceReporter
import unnamed.DeviceConfig
import unnamed.ForegroundState
import unnamed.NoOpPlayerEventListener
import unnamed.PerformanceReporter
import unnamed.PlayerEvents
import unnamed.StringIds2
import unnamed.SubscriptionStatusLogger
import javax.inject.Provider

interface PerformanceTrackerClientModule {

    companion object {

        /**
         * Each call wraps a new PerformanceTracker. The logger and foreground state are passed
         * through as given, so any sharing between reporters comes from the caller.
         */
        fun providePerformanceTrackerClient(
            dataDogLogger: Provider<Logger>,
            foregroundState: ForegroundState
        ): PerformanceReporter = DataDogPerformanceReporter(PerformanceTracker(), dataDogLogger, foregroundState)

        fun provideEventLogger(
            analyticsECommLogger: ECommObservers,
            performanceTrackerClient: PerformanceReporter,
            appEventFactory: AppEventFactory,
            scope: CoroutineScope
        ): ActualPlayerEventListener {
            // The ECommObservers object is used as the player listener only if it also implements
            // PlayerEvents.PlayerEventListener. Otherwise a no-op listener takes its place, so the
            // delegate is never null.
            return ActualPlayerEventListener(
                analyticsECommLogger as? PlayerEvents.PlayerEventListener  ?: NoOpPlayerEventListener(),
                performanceTrackerClient,
                appEventFactory,
                scope
            )
        }

        fun provideForegroundState() = ForegroundState()

        fun providePowerMonitorSource(
            application: Application,
            buildVersionProvider: BuildVersionProvider
        ) : ThermalStatusSource {
            // When isAtLeastP is true, thermal status comes from the system PowerManager.
            // Otherwise a no-op source is returned, so callers always get a ThermalStatusSource.
            if (buildVersionProvider.isAtLeastP()) {
                val powerManager =
                    application.getSystemService(Context.POWER_SERVICE) as PowerManager
                return PowerThermalStatusSource(powerManager)
            } else {
                return NoOpThermalStatusSource()
            }
        }

        fun provideMemoryUsageMonitor(
            application: Application,
            performanceTrackerClient: PerformanceReporter,
            prefs: SharedPreferences
        ): MemoryUsageMonitor {
            // Each call takes a fresh snapshot of the system memory state
            val memoryUsageMonitor = MemoryUsageMonitor(prefs, performanceTrackerClient, {
                // getMemoryInfo fills this object in place. The anonymous MemoryStats below closes
                // over it, so its getters return the values from this one snapshot and are not
                // refreshed later.
                val info = ActivityManager.MemoryInfo()
                val activityManager =
                    application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                activityManager.getMemoryInfo(info)
                object : MemoryUsageMonitor.MemoryStats {
                    override fun getTotalMem() = info.totalMem

                    override fun isLowMemory() = info.lowMemory

                    override fun getAvailMem() = info.availMem
                }
            })
            return memoryUsageMonitor
        }

        fun provideDiskUsageSource(application: Application): DiskUsageMonitor.Options =
            object : DiskUsageMonitor.Options {
                override fun getAvailableBytes(): Long {
                    // StatFs measures the filesystem that holds the app's data directory, not
                    // external storage.
                    return StatFs(application.applicationInfo.dataDir).availableBytes
                }

                override fun getAllocatableBytes(): Long? {
                    // getAllocatableBytes only exists from O onward. Older releases return null,
                    // so callers must treat the value as absent.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val storageManager =
                            application.applicationContext.getSystemService(StorageManager::class.java)
                        val storageUuid =
                            storageManager!!.getUuidForPath(application.filesDir)
                        return storageManager.getAllocatableBytes(storageUuid)
                    } else {
                        return null
                    }
                }
            }


        /**
         * When the flag is off, a logger is still built from an unconfigured builder. Datadog is
         * not initialized and nothing is logged through it here.
         */
        fun provideDataDogLogger(
            application: Application,
            featureFlagUtil: FeatureFlagUtil,
            deviceConfig: DeviceConfig,
            eCommClient: LoginController,
            abraManager: AbraManager
        ): Logger {
            val loggerBuilder = Logger.Builder()
            // The flag is read once and reused when building the logger, so the configuration
            // decision and the info-logging decision always agree.
            val dataDogEnabled = featureFlagUtil.isDataDogEnabled()

            if (dataDogEnabled) {
                // Beta builds may override the Datadog environment through preferences
                val isStaging = if (DeviceUtils.isBetaBuild(application)) {
                     val stagingEnvName = application.getString(StringIds2.STAGING)
                     val overrideEnvName = application.getString(StringIds2.com_peltador_android_phoenix_beta_DATADOG_ENVIRONMENT)
                     // A missing preference defaults to the staging name. So a beta build with no
                     // override counts as staging, and only a stored value different from the
                     // staging name selects production.
                     stagingEnvName == PreferenceManager.getDefaultSharedPreferences(application)
                        .getString(overrideEnvName, stagingEnvName)
                } else {
                     false
                }

                // isStaging selects the token, the application id and the environment name
                // together, so they always refer to the same environment.
                val dataDogClientToken =
                    if (isStaging) Secrets.DATADOG_STG.decode() else Secrets.DATADOG_PROD.decode()
                val dataDogApplicationId =
                    if (isStaging) Secrets.DATADOG_STG_APPLICATION_ID.decode() else Secrets.DATADOG_PROD_APPLICATION_ID.decode()


                val dataDogEnv =
                    if (isStaging) "stg" else "prd"

                // The application id is RUM's, which this logger does not enable.
                val dataDogConfiguration = Configuration.Builder(
                    dataDogClientToken,
                    dataDogEnv,
                    service = "android-core"
                )
                    .setCrashReportsEnabled(true)
                    .build()

                // Datadog must be initialized before Logs.enable and before a Datadog logger is
                // built. Otherwise the logs feature has no SDK instance to attach to.
                Datadog.initialize(application, dataDogConfiguration, TrackingConsent.GRANTED)
                Logs.enable(LogsConfiguration.Builder().build())
                Datadog.setVerbosity(Log.VERBOSE)

                loggerBuilder.setService("android-core")
                    .setNetworkInfoEnabled(true)
                    .setLogcatLogsEnabled(true)
                    .setBundleWithTraceEnabled(true)
                    .setBundleWithRumEnabled(true)
                    .setName("com.example.NewsReader")
            }
            // apply runs the optional info logging on the built logger and still returns that
            // logger.
            return loggerBuilder.build().apply {
                if (dataDogEnabled) {
                    // The info is logged once for each call to this provider, right after the
                    // logger is built.
                    SubscriptionStatusLogger.logDeviceAndAppInfo(
                        this,
                        deviceConfig,
                        eCommClient,
                        abraManager,
                        DeviceUtils.getAppVersion(application)
                    )
                }
            }
        }
    }
}
