/*
 * Builds the diagnostic fields for a feedback report by starting one coroutine per field inside a
 * coroutineScope, awaiting them all, and pairing each key with its values in launch order. Each
 * field body runs through guard, which caps it at three seconds and turns an exception or timeout
 * into null. collect then turns that null into an empty value list. Helper methods turn raw inputs
 * (install source, font weight, time zone offset, upgrade history, long consent strings) into
 * readable text. Internal accessors at the end expose the same helpers and dependencies to other
 * code in the module.
 */
package com.peltador.android.feedback.diagnostics

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AgentInfo
import unnamed.AppEnvironment
import unnamed.ConsentSource
import unnamed.DeviceConfig
import unnamed.DiagnosticField
import unnamed.DiagnosticFieldCollector
import unnamed.LocalStore
import unnamed.Logger
import unnamed.MapHelper
import unnamed.SubauthClient
import unnamed.UpgradeEntry
import unnamed.UpgradeHistoryProvider

/**
 * Locale, time zone and clock are read through function parameters that default to the JVM
 * defaults and system time. Each call to collect therefore reads their current values rather than
 * values captured at construction.
 */
class DiagnosticFieldCollectorImpl(
    private val appEnvironment: AppEnvironment,
    private val appVersionProvider: DeviceConfig,
    private val userDataRepository: SubauthClient,
    private val deviceInfo: ConsentSource,
    private val localStore: LocalStore,
    private val featureFlags: AgentInfo,
    private val upgradeHistoryProvider: UpgradeHistoryProvider,
    internal val localeProvider: () -> Locale = { Locale.getDefault() },
    internal val timeZoneProvider: () -> TimeZone = { TimeZone.getDefault() },
    private val clockMillis: () -> Long = { System.currentTimeMillis() },
) : DiagnosticFieldCollector {
    // Created on first use by formatUpgradeEntry and then reused for every later entry and every
    // later collect call.
    private val dateFormat: SimpleDateFormat by lazy { createDateFormat() }

    override suspend fun collect(): List<DiagnosticField> = coroutineScope {
        // The order of this list is the order of the returned fields, because awaitAll returns
        // results in the order the deferreds were given.
        val deferredFields = listOf(
            async { DiagnosticFieldKey.AppName to guard { listOf(localStore.appName()) } },
            async {
                DiagnosticFieldKey.BuildConfig to guard {
                    listOf(describeAppVersion())
                }
            },
            async { DiagnosticFieldKey.AgentId to guard { collectAgentIds() } },
            async { DiagnosticFieldKey.Locale to guard { listOf(localeProvider().toString()) } },
            async { DiagnosticFieldKey.Timezone to guard { listOf(describeTimeZone(timeZoneProvider())) } },
            async {
                DiagnosticFieldKey.TalkBack to guard {
                    listOf(featureFlags.talkBackStatus())
                }
            },
            async {
                DiagnosticFieldKey.BoldText to guard {
                    listOf(describeFontWeight(featureFlags.fontWeightAdjustment()))
                }
            },
            async {
                DiagnosticFieldKey.SubscriptionLevel to guard {
                    userDataRepository.userData().subscriptionLevels()
                }
            },
            async {
                DiagnosticFieldKey.EntitlementsLinked to guard {
                    collectLinkedSubscriptions()
                }
            },
            async {
                DiagnosticFieldKey.EntitlementsAnon to guard {
                    collectEntitlements()
                }
            },
            async {
                DiagnosticFieldKey.AppPurchaseOtis to guard {
                    localStore.appPurchases()
                }
            },
            async { DiagnosticFieldKey.AbTests to guard { collectAbTestValues() } },
            async {
                DiagnosticFieldKey.StatsigAllocations to guard {
                    collectAllocations()
                }
            },
            async {
                DiagnosticFieldKey.StatsigDataFreshness to guard {
                    listOf(appEnvironment.statsigDataFreshness())
                }
            },
            async {
                DiagnosticFieldKey.PurrDirectives to guard {
                    collectKeyValuePairs()
                }
            },
            async {
                DiagnosticFieldKey.GppString to guard {
                    collectTruncatedValue()
                }
            },
            async {
                DiagnosticFieldKey.TcfString to guard {
                    listOfNotNull(localStore.tcfString())
                }
            },
            async {
                DiagnosticFieldKey.AppUpgradeHistory to guard {
                    collectUpgradeHistory()
                }
            },
        ).awaitAll()

        // A field whose guard returned null still appears, with an empty values list, so every key
        // is present exactly once.
        deferredFields.map { (key, values) ->
            DiagnosticField(key = key, values = values.orEmpty())
        }
    }

    // Runs a single field with a time limit; a failing or slow field yields null.
    private suspend fun <T> guard(block: suspend () -> T): T? = try {
        // When the block runs past GUARD_TIMEOUT_MS, withTimeoutOrNull returns null. This is the
        // same result as a thrown exception, so callers cannot tell the two apart.
        withTimeoutOrNull(GUARD_TIMEOUT_MS) { block() }
    } catch (e: Exception) {
        Logger.logInfoWithArgs(e, "diagnostic field failed")
        null
    }

    private fun collectAgentIds(): List<String> = listOfNotNull(
        deviceInfo.agentId()?.takeIf { it.isNotBlank() },
    )

    private fun collectTruncatedValue(): List<String> {
        // A null or blank consent string gives an empty list rather than a single empty entry.
        val rawId = deviceInfo.consentString()?.takeIf { it.isNotBlank() } ?: return emptyList()
        // Example: a 100-character string becomes its first 64 characters, an ellipsis and "(100
        // chars)". A string of exactly 64 characters is kept whole.
        return listOf(
            if (rawId.length > TRUNCATED_VALUE_MAX_LENGTH) {
                "${rawId.take(TRUNCATED_VALUE_MAX_LENGTH)}\u2026 (${rawId.length} chars)"
            } else {
                rawId
            },
        )
    }

    private suspend fun collectAbTestValues(): List<String> = appEnvironment.abraTests().map { "${it.testName} (${it.variant})" }

    // Each pair from the directives becomes one line of the form "key = value".
    private fun collectKeyValuePairs(): List<String> = MapHelper.getOrDefault(deviceInfo.directives(), emptyList())
        .map { (key, value) -> "$key = $value" }

    // distinct drops repeated lines, so a test reported twice with the same allocation is listed
    // once.
    private fun collectAllocations(): List<String> = appEnvironment.allocations().map { (testName, allocation) -> "$testName ($allocation)" }
        .distinct()

    // Merges raw entitlements with those of the linked subscription, and the set union removes
    // duplicates. Raw entitlements come first, followed by linked ones not already present. If raw
    // entitlements fail, the error is logged and only the linked ones are returned.
    private suspend fun collectEntitlements(): List<String> {
        val subscriptionEntitlement = collectLinkedSubscriptions().toSet()
        val rawEntitlements = try {
            userDataRepository.userData()
                .rawEntitlements()
                .toSet()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a guard timeout or scope cancellation still stops this
            // coroutine instead of being logged as a failure.
            throw e
        } catch (e: Exception) {
            Logger.logWtfThrowable(Exception("Can't retrieve active raw entitlements for diagnostics.", e))
            emptySet()
        }

        return (rawEntitlements + subscriptionEntitlement).toList()
    }

    private suspend fun collectLinkedSubscriptions(): List<String> = try {
        // No linked subscription, or one with no entitlements, gives an empty list.
        userDataRepository.userData().linkedSubscription()?.entitlements?.map { it.rawValue } ?: emptyList()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Logger.logWtfThrowable(Exception("Can't retrieve active linked subscription for diagnostics.", e))
        emptyList()
    }

    private fun collectUpgradeHistory(): List<String> {
        // The "first recorded" marker is added only when there is exactly one entry. With two or
        // more entries, none is marked.
        val entries = upgradeHistoryProvider.entries()
        return entries.map { entry ->
            formatUpgradeEntry(entry, isFirstRecord = entries.size == 1)
        }
    }

    private fun formatUpgradeEntry(
        vc: UpgradeEntry,
        isFirstRecord: Boolean,
    ): String {
        val versionLabel = "${vc.versionName()} (${vc.versionCode()})"
        val dateStr = dateFormat.format(vc.timestamp())
        // The zone id comes from dateFormat, which createDateFormat fixes to GMT, so every line
        // ends with the same zone label.
        val base = "$versionLabel — $dateStr ${dateFormat.timeZone.id}"
        return if (isFirstRecord) "$base (first recorded)" else base
    }

    // An empty installer package name is reported as a sideload. Any package not listed here is
    // shown verbatim.
    private fun describeInstallSource(source: String): String = when (source) {
        "com.android.vending" -> "Play Store"
        "com.amazon.venezia" -> "Amazon Appstore"
        "" -> "Sideload"
        else -> source
    }

    private fun describeFontWeight(adjustment: Int?): String = when {
        adjustment == null -> "N/A (requires Android 12+)"
        // Null means the value is unavailable. Int.MAX_VALUE and zero or negative values count as
        // disabled. For example, 300 gives "Enabled (fontWeightAdjustment=300)".
        adjustment == Int.MAX_VALUE || adjustment <= 0 -> "Disabled"
        else -> "Enabled (fontWeightAdjustment=$adjustment)"
    }

    private fun describeAppVersion(): String = "${appVersionProvider.buildType} (${describeInstallSource(
        appEnvironment.installerPackageName(),
    )})"

    private fun describeTimeZone(tz: TimeZone): String {
        // The offset is taken at the current clock time, so daylight saving in effect at that
        // moment is included.
        val offsetMs = tz.getOffset(clockMillis())
        // Example: an offset of -16,200,000 ms gives -270 minutes, so the sign is "-", the hours
        // are "04" and the minutes are "30", producing "UTC-04:30".
        val offsetMin = offsetMs / MS_PER_MINUTE
        // The sign is taken before abs, so offsets under an hour, such as -30 minutes, still print
        // as "-00:30".
        val sign = if (offsetMin >= 0) "+" else "-"
        val absOffset = abs(offsetMin)
        val hours = (absOffset / 60).toString().padStart(2, '0')
        val minutes = (absOffset % 60).toString().padStart(2, '0')
        return "${tz.id} (UTC$sign$hours:$minutes)"
    }

    private fun createDateFormat() =
        SimpleDateFormat(
            "MMM d, yyyy h:mm:ss aaa",
            Locale.US,
        ).apply {
            // A fixed US locale and GMT zone make upgrade timestamps read the same whatever the
            // device settings are.
            timeZone = TimeZone.getTimeZone("GMT")
        }

    // The per-field pieces (BoldText.kt, CollectAbTests.kt, ...) read the collector through these.
    internal suspend fun callGuard(block: suspend () -> List<String>): List<String> = guard(block).orEmpty()
    internal fun getAppEnvironment(): AppEnvironment = appEnvironment
    internal fun getFeatureFlags(): AgentInfo = featureFlags
    internal fun getLocalStore(): LocalStore = localStore
    internal fun getDeviceInfo(): ConsentSource = deviceInfo
    internal fun appVersion(): String = describeAppVersion()
    internal fun agentIds(): List<String> = collectAgentIds()
    internal fun truncatedValue(): List<String> = collectTruncatedValue()
    internal fun keyValuePairs(): List<String> = collectKeyValuePairs()
    internal fun allocations(): List<String> = collectAllocations()
    internal suspend fun callAbTestValues(): List<String> = collectAbTestValues()
    internal suspend fun entitlements(): List<String> = collectEntitlements()
    // Wraps the linked entitlements in a single-element outer list.
    internal suspend fun linkedSubscriptions(): List<List<String>> = listOf(collectLinkedSubscriptions())
    internal fun callUpgradeHistory(): List<String> = collectUpgradeHistory()
    internal fun callTimeZone(tz: TimeZone): String = describeTimeZone(tz)
    internal fun describeBoldText(adjustment: Int?): String = describeFontWeight(adjustment)
    // Unlike the BoldText field in collect, this reads the font weight without guard, so an
    // exception from featureFlags reaches the caller.
    internal fun boldTextInner(): List<String> = listOf(describeFontWeight(featureFlags.fontWeightAdjustment()))

    private companion object {
        // Applied to each field separately, not to collect as a whole.
        const val GUARD_TIMEOUT_MS = 3_000L
        const val TRUNCATED_VALUE_MAX_LENGTH = 64
        const val MS_PER_MINUTE = 60_000
    }
}
