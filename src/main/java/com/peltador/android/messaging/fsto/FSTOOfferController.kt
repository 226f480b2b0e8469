/*
 * Decides whether a full-screen takeover offer should be shown, and records each showing in
 * persisted preferences. shouldShow first requires sale eligibility. When a sale is found with a
 * different offer id, that check also resets appearance tracking. Free-month users then follow a
 * weekly or final-week cadence. Others follow a count-and-interval config read from remote JSON
 * with local overrides. The shouldShow* methods record an appearance whenever they return true, so
 * calling them counts as a showing. All timing uses clock() epoch seconds, which can be replaced.
 */
package com.peltador.android.messaging.fsto

import com.peltador.android.growthui.eligibility.EligibilityCheckSource
import com.peltador.android.growthui.eligibility.EligibilityResult
import com.peltador.android.growthui.eligibility.SaleEligibilityManager
import com.peltador.android.utils.AppPreferences
import com.squareup.moshi.Moshi
import java.time.Instant
import unnamed.AccessPolicy
import unnamed.RemoteConfig
import unnamed.FrequencyOverrides
import unnamed.Logger
import unnamed.SubauthClient

class FSTOOfferController(
    private val appPreferences: AppPreferences,
    private val userStatus: SubauthClient,
    private val remoteConfig: RemoteConfig,
    private val saleEligibilityManager: SaleEligibilityManager,
    private val accessPolicy: AccessPolicy,
    private val frequencyOverrides: FrequencyOverrides,
    moshi: Moshi
) {

    /**
     * Converts the remote JSON string into FSTOFrequencyConfig inside loadFrequencyConfig.
     */
    private val frequencyConfigAdapter = moshi.adapter(FSTOFrequencyConfig::class.java)

    // Current time in epoch seconds
    var clock: () -> Long = { Instant.now().epochSecond }

    // true if user qualifies for a sale offer (not entitled, not restricted, and eligible for a sale)
    // side effect: resets frequency count when a new sale is detected
    suspend fun isEligibleForSale(): Boolean {
        // Subscribers still in their free month count as not entitled, so they can still reach the
        // sale check.
        val entitled = userStatus.isSubscriber() && !userStatus.isInFreeMonth()
        // A restricted or entitled user gets NotEligible without calling the eligibility manager.
        val result = if (!accessPolicy.isRestricted() && !entitled) {
            saleEligibilityManager.isUserEligible(EligibilityCheckSource.FullScreenTakeover)
        } else {
            EligibilityResult.NotEligible
        }
        (result as? EligibilityResult.Eligible)?.let { resetIfNewSale(it.offerId) }
        return result is EligibilityResult.Eligible
    }

    fun isFreeMonthEligible(): Boolean {
        val now = clock()
        // The default 0 makes elapsed equal to now for a user who has never been shown the offer,
        // so the interval check passes.
        val lastAppearance = appPreferences.getLong(PREF_FSTO_FREE_MONTH_LAST_APPEARANCE_TIMESTAMP, 0L)
        val elapsed = now - lastAppearance

        // With 10 days remaining and a showing 6 days ago, elapsed is 518400, which is below
        // 604800, so this returns false.
        return if (userStatus.freeMonthDaysRemaining() > 7) {
            // Weekly cadence
            elapsed >= SECONDS_IN_A_WEEK
        } else {
            // At most twice in the last week, at least two days apart
            val weeklyCount = appPreferences.getInt(PREF_FSTO_FREE_MONTH_LAST_WEEK_COUNT, 0)
            // With a count of 1 and a showing 3 days ago, elapsed 259200 is at least 172800, so
            // this is true; a count of 2 blocks regardless of time.
            weeklyCount < 2 && elapsed >= SECONDS_IN_TWO_DAYS
        }
    }

    fun isEligibleByFrequency(config: FSTOFrequencyConfig): Boolean {
        val now = clock()
        val count = appPreferences.getInt(PREF_FSTO_APPEARANCE_COUNT, 0)
        val last = appPreferences.getLong(PREF_FSTO_LAST_APPEARANCE_TIMESTAMP, 0L)
        val elapsed = now - last

        // With a maximum of 3, a count of 3 and enough time since the last showing, the count is
        // reset and true is returned; shouldShowFrequencyOffer then records, leaving the count at
        // 1.
        return if (count < config.maximumDisplayAttempts) {
            elapsed >= config.timeBetweenDisplayAttempts
        } else {
            val shouldPrompt = elapsed >= config.timeBetweenDisplayAttemptAfterMaximumAttempt
            if (shouldPrompt) resetAppearanceCount()
            shouldPrompt
        }
    }

    // Fetches config from remote config store, merges with any positive overrides
    fun loadFrequencyConfig(): FSTOFrequencyConfig {
        val raw = try {
            // A null from fromJson and a thrown exception both fall back to the default config.
            frequencyConfigAdapter.fromJson(remoteConfig.fstoFrequencyConfigJson())
        } catch (e: Exception) {
            Logger.v(e, "Failed to parse FSTO frequency config; using defaults")
            null
        } ?: FSTOFrequencyConfig()

        // Zero or negative overrides are ignored; the interval used after the maximum is never
        // overridden.
        val maxAttemptsOverride = frequencyOverrides.maxDisplayAttempts()
            .takeIf { it > 0 }
        val timeBetweenAttemptsOverride = frequencyOverrides.timeBetweenDisplayAttempts()
            .takeIf { it > 0 }

        return raw.copy(
            maximumDisplayAttempts = maxAttemptsOverride ?: raw.maximumDisplayAttempts,
            timeBetweenDisplayAttempts = timeBetweenAttemptsOverride ?: raw.timeBetweenDisplayAttempts
        )
    }

    fun resetAppearanceCount() {
        appPreferences.setInt(PREF_FSTO_APPEARANCE_COUNT, 0)
        // Zeroing the timestamp makes the next interval check pass at once, because elapsed
        // becomes now.
        appPreferences.setLong(PREF_FSTO_LAST_APPEARANCE_TIMESTAMP, 0L)
    }

    // If a new sale is active, reset frequency tracking and store the new saleId
    fun resetIfNewSale(saleId: Long?) {
        val lastSeenId = appPreferences.getLong(PREF_FSTO_LAST_SEEN_SALE_START, 0L)
        // A null id changes nothing; any non-zero first id differs from the default 0, so the
        // first sale seen triggers a reset.
        if (saleId != null && saleId != lastSeenId) {
            resetAppearanceCount()
            appPreferences.setLong(PREF_FSTO_LAST_SEEN_SALE_START, saleId)
        }
    }

    // Returns true if the user qualifies for any FSTO offer
    suspend fun shouldShow(): Boolean =
        isEligibleForSale() && if (userStatus.isInFreeMonth()) shouldShowFreeMonth() else shouldShowFrequencyOffer()

    /**
     * This records on true, so call it only when the offer will actually be shown.
     */
    fun shouldShowFreeMonth(): Boolean = isFreeMonthEligible().also { if (it) recordFreeMonthAppearance() }

    fun shouldShowFrequencyOffer(): Boolean = isEligibleByFrequency(loadFrequencyConfig()).also { if (it) recordAppearance() }

    // Increments appearance count and records the current time
    fun recordAppearance() {
        val now = clock()
        val count = appPreferences.getInt(PREF_FSTO_APPEARANCE_COUNT, 0)
        appPreferences.setInt(PREF_FSTO_APPEARANCE_COUNT, count + 1)
        // This timestamp is what isEligibleByFrequency measures elapsed time against.
        appPreferences.setLong(PREF_FSTO_LAST_APPEARANCE_TIMESTAMP, now)
    }

    fun recordFreeMonthAppearance() {
        appPreferences.setLong(PREF_FSTO_FREE_MONTH_LAST_APPEARANCE_TIMESTAMP, clock())
        // The weekly counter only grows during the final seven days, matching the branch that
        // reads it in isFreeMonthEligible.
        if (userStatus.freeMonthDaysRemaining() <= 7) {
            val count = appPreferences.getInt(PREF_FSTO_FREE_MONTH_LAST_WEEK_COUNT, 0)
            appPreferences.setInt(PREF_FSTO_FREE_MONTH_LAST_WEEK_COUNT, count + 1)
        }
    }

    companion object {
        private const val PREF_FSTO_APPEARANCE_COUNT = "PREF_FSTO_APPEARANCE_COUNT"
        private const val PREF_FSTO_LAST_APPEARANCE_TIMESTAMP = "PREF_FSTO_LAST_APPEARANCE_TIMESTAMP"
        private const val PREF_FSTO_LAST_SEEN_SALE_START = "PREF_FSTO_LAST_SEEN_SALE_START"
        private const val PREF_FSTO_FREE_MONTH_LAST_APPEARANCE_TIMESTAMP = "PREF_FSTO_FREE_MONTH_LAST_APPEARANCE_TIMESTAMP"
        private const val PREF_FSTO_FREE_MONTH_LAST_WEEK_COUNT = "PREF_FSTO_FREE_MONTH_LAST_WEEK_COUNT"

        /**
         * This is 7 × 86400 seconds; the two-day value is 2 × 86400.
         */
        private const val SECONDS_IN_A_WEEK = 604800L
        private const val SECONDS_IN_TWO_DAYS = 172800L
    }
}
