package com.peltador.onsitemessaging.core

import com.peltador.android.onsitemessaging.OMAPage
import com.peltador.android.onsitemessaging.devsettings.OmaManualRefresh
import com.peltador.statsig.StatsigNewsParameterStore
import unnamed.AuthClient
import unnamed.FeatureFlags
import unnamed.FormalOverrides
import unnamed.Logger
import unnamed.MessageMapper
import unnamed.OMAParams
import unnamed.OmaResponse
import kotlin.coroutines.cancellation.CancellationException

class OMAFormalMessageProvider(
    private val integrationFactory: OMAIntegrationFactory,
    private val urlSource: OMAParams,
    private val flags: FeatureFlags,
    private val httpClient: AuthClient,
    refresh: OmaManualRefresh,
) {

    // Lets a manual refresh refetch the formal response.
    init {
        // Success means a response arrived; the response itself is discarded, not cached.
        refresh.setRefreshAction { fetchResponse() != null }
    }

    /**
     * Fetches the formal OMA response for the units of the current migration phase and returns
     * their raw names plus the mapped messages; null when there are no units or the fetch fails.
     */
    suspend fun fetchFormalOverrides(): FormalOverrides? {
        val migration = MigrationPhase.fromName(StatsigNewsParameterStore.pilotToFormalMigration)
        // The top-of-app unit needs both parameters true; either false drops it.
        val topOfApp = StatsigNewsParameterStore.journeysTopOfAppEnabled &&
            StatsigNewsParameterStore.journeysTopOfAppTipsEnabled

        val units = unitsFor(migration, flags.isFullScreenTakeoverEnabled, topOfApp)
        // With no units, no profile or OMA request is made.
        if (units.isEmpty()) return null

        val response = fetchResponse() ?: return null
        // A set, so a unit listed twice yields one name.
        val names = units.map { it.rawName }.toSet()
        val overrides = MessageMapper.filterMessages(response, units)

        return FormalOverrides(names, overrides)
    }


    suspend fun fetchResponse(): OmaResponse? {
        // Used only when no page URL is configured.
        val pageUrl = urlSource.pageUrl ?: "https://www.publisher.example"
        val pageName = urlSource.accessExceptionMessage
        // A new page and integration are built on every call; nothing is cached here.
        val page = OMAPage(pageUrl, pageName, integrationFactory.createIntegration(urlSource))
        // Any other exception from the profile fetch or the page request is logged and becomes null;
        // cancellation propagates.
        return try {
            val profile = httpClient.fetchProfile()
            val response = page.values(null, profile)
            response
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.logInfoWithArgs(e, "Failed to fetch formal OMA response")
            null
        }
    }

    companion object {
        /**
         * The mobile units the formal batch requests for [migration].
         */
        fun unitsFor(
            migration: MigrationPhase,
            fullScreenTakeover: Boolean,
            adsjourney: Boolean,
        ): List<MobileUnit> = buildList {
            // Order is migration units, then takeover, then top-of-app; duplicates are kept in the
            // list.
            addAll(migration.unitsToMigrate)
            // Add the full-screen takeover and top-of-app units when they are enabled
            if (fullScreenTakeover) add(MobileUnit.MOBILE_NEWS_FSTO)
            if (adsjourney) add(MobileUnit.MOBILE_NEWS_TOP_APP)
        }
    }
}
