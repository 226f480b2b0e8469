package com.peltador.onsitemessaging.core

import com.peltador.android.onsitemessaging.OMAPage
import unnamed.AuthClient
import com.peltador.android.utils.NetworkStatus
import unnamed.OMAParams

/**
 * Article meter data, fetched from OMA with an authenticated request. The [OMAPage] is cached
 * and reused while the page name and type stay the same.
 */
class ArticleOmaRepository(
    private val integrationFactory: OMAIntegrationFactory,
    private val config: OMAParams,
    private val remoteSource: AuthClient,
    private val networkMonitor: NetworkStatus,
) {
    /**
     * Holds only the most recently built page; a call with a different name or type replaces it.
     */
    private var cachedPage: OMAPage? = null

    fun clearCache() {
        cachedPage = null
    }

    suspend fun meterState(
        pageName: String,
        pageType: String,
        mobileUnit: String,
        includeHeader: Boolean,
    ): ArticleMeterState {
        // A device that is offline short-circuits to the no-fetch path.
        if (!networkMonitor.isOnline()) {
            // Offline results are still counted as surfaced, though no profile or page request is
            // made.
            return ArticleMeterState.of(
                surfaceCountable = true,
                source = MeterSource.OFFLINE,
            )
        }
        // The page is resolved before the profile fetch, so a page is built or cached even if that
        // fetch throws.
        val page = pageFor(pageName, pageType, includeHeader)
        val profile = remoteSource.fetchProfile()
        val response = page.values(mobileUnit, profile)
        return MeterStateMapper.fromMeterData(response.meterData, false)
    }

    fun pageFor(
        pageName: String,
        pageType: String,
        includeHeader: Boolean,
    ): OMAPage {
        val cached = cachedPage
        // The cache key is name and type only, so a hit returns the page built with whatever
        // includeHeader it was first given.
        if (cached != null && cached.pageName == pageName && cached.pageType == pageType) return cached
        return OMAPage(
            pageName,
            pageType,
            integrationFactory.createIntegration(config, includeHeader, enableMeter = true),
        ).also { cachedPage = it }
    }
}
