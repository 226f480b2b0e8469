/*
 * Backs the Today tab: it loads home data through HomeUseCase into a FetchState flow, keeps a
 * free-month CTA config and a banner config current, and decides when to show a scroll survey and
 * report analytics. Banner state is recomputed on IO when the view model is created and when the
 * tab resumes. It is also recomputed when the user's entitlements or login-and-entitlements
 * change. Loads start from refresh, which picks a download strategy and collects the use case's
 * flow in viewModelScope, telling the load observer when a result arrives or the flow fails. A CTA
 * impression is reported once per distinct days-left value, and the survey is shown at most once
 * per view model.
 */
package com.peltador.android.features.home.ui.today

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.features.home.domain.HomeUseCase
import com.peltador.android.features.home.ui.today.freemonth.BannerCtaKind
import com.peltador.android.features.home.ui.today.freemonth.FreeMonthBannerStrings
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.utils.AppPreferences
import java.time.Clock
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import unnamed.AnalyticsTracker2
import unnamed.RemoteConfig
import unnamed.FeatureFlags
import unnamed.FragmentCallbacks
import unnamed.FreeMonthSubscribeBarConfig
import unnamed.HomeCacheEntry as LoadParams
import unnamed.Logger
import unnamed.PageTrackerScope
import unnamed.PanelManager
import unnamed.IterateEvents as PreferenceKeys
import unnamed.RegiPromoTracker
import unnamed.SubauthClient
import unnamed.Timestamps
import unnamed.TodayLoadObserver
import androidx.lifecycle.viewModelScope
import unnamed.computeBannerState
import unnamed.trackSubscribeTap
import androidx.lifecycle.ViewModel

class TodayTabViewModel(
    private val homeUseCase: HomeUseCase,
    private val tabState: PanelManager,
    private val todayLoadObserver: TodayLoadObserver,
    private val subauthClient: SubauthClient,
    private val remoteConfig: RemoteConfig,
    private val growthUIAnalytics: AnalyticsTracker2,
    et2Scope: PageTrackerScope,
    private val freeMonthCountdownBarEvents: RegiPromoTracker,
    private val clock: Clock,
    private val appContext: Context,
    private val featureFlagUtil: FeatureFlags,
    private val appPreferences: AppPreferences,
    private val iterateSurveyReporter: FragmentCallbacks,
) : ViewModel() {

    private companion object

    /**
     * Attached only to the load collection in loadToday, under the standard handler key, so
     * exceptions that escape its catch operator are logged instead of crashing.
     */
    private val exceptionHandler: CoroutineExceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler)

    /**
     * Starts as Empty so collectors see a non-loading state before the first refresh.
     */
    private val mutableResult: MutableStateFlow<FetchState<*>> = MutableStateFlow(FetchState.Empty.EMPTY)
    val result = mutableResult.asStateFlow()

    // State: the banner config
    private val mutableBannerConfig = MutableStateFlow<Bar1BannerConfig?>(null)
    val bannerConfig = mutableBannerConfig.asStateFlow()

    // State: the Free Month CTA config
    private val mutableCtaConfig = MutableStateFlow<FreeMonthSubscribeBarConfig?>(null)
    val ctaConfig = mutableCtaConfig.asStateFlow()

    // Utility: Localized strings for banner text.
    private val bannerFactory = FreeMonthBannerStrings.fromResources(appContext.resources)

    // Utility: remote scroll threshold for the Iterate survey
    private val scrollThreshold: Int by lazy {
        remoteScrollThreshold()
    }

    /**
     * Computed once and cached, so a preference written later in this view model's life is not
     * seen here; surveyShown prevents repeats instead.
     */
    private val iterateEligible by lazy {
        isHomeScrollEligible()
    }

    // Utility: Bookkeeping to trigger survey only once
    private var surveyShown: Boolean = false

    // Utility: Bookkeeping of page impressions for analytics.
    private val pageViewImpressions = Bar1PageViewImpressions(et2Scope, growthUIAnalytics)

    // Utility: last reported CTA config value for impression tracking.
    private var lastStateId: Int? = null

    init {
        // Only the two entitlement-related change types trigger a recompute. flowOn moves only the
        // operators above it to IO, so updateBannerState in onEach runs on the scope's own
        // dispatcher.
        subauthClient.user()
            .stateChanges()
            .filter {
                it == NYTUser.StateChangeType.ENTITLEMENTS_CHANGED ||
                    it == NYTUser.StateChangeType.LOGIN_STATUS_AND_ENTITLEMENTS_CHANGED
            }
            .flowOn(Dispatchers.IO)
            .onEach {
                updateBannerState()
            }.launchIn(this.viewModelScope)

        // Initial compute, so the configs are filled without waiting for a user state change.
        this.viewModelScope.launch(Dispatchers.IO) {
            updateBannerState()
        }
    }

    private fun isHomeScrollEligible(): Boolean {
        val featureOn = featureFlagUtil.isIterateHomeScrollEnabled()
        if (!featureOn) return false
        // The stored long defaults to 0L when absent; the user is eligible only if
        // Timestamps.isSet reports it unset.
        val iterateHomePreviouslySeen = Timestamps.isSet(
            appPreferences.getLong(appContext.getString(PreferenceKeys.ITERATE_HOME_SCROLL_EVENT), 0L),
        )
        return !iterateHomePreviouslySeen
    }

    private fun remoteScrollThreshold() = remoteConfig.iterateScrollThreshold()

    // The text of the current banner
    private fun bannerText(): String = bannerConfig.value?.bannerText ?: ""

    fun isTabEnabled(tabId: String): Boolean = tabState.isCurrentPanel(tabId)

    fun refresh(forceRefresh: Boolean, data: LoadParams?) {
        // forceRefresh true gives FETCH_ALWAYS, false gives FETCH_IF_STALE.
        val strategy = if (forceRefresh) {
            ParallelDownloadStrategy.FETCH_ALWAYS
        } else ParallelDownloadStrategy.FETCH_IF_STALE

        loadToday(
            strategy = strategy,
            data = data,
        )
    }

    fun handleCtaClick(config: FreeMonthSubscribeBarConfig) =
        when (config.bannerStyle.cta.kind) {
            BannerCtaKind.SeeOfferLink -> freeMonthCountdownBarEvents.trackSeeOffer()
            BannerCtaKind.SubscribeButton -> freeMonthCountdownBarEvents.trackSubscribe()
        }

    /**
     * Example: with a threshold of 40, a scroll of 55 shows the survey, while 30 or 120 does not.
     * After the first show, surveyShown blocks every later call.
     */
    fun maybeShowSurvey(percentageScrolled: Int, fragmentManager: FragmentManager) {
        if (
            !surveyShown &&
            iterateEligible &&
            percentageScrolled >= scrollThreshold &&
            percentageScrolled <= 100
        ) {
            surveyShown = true
            iterateSurveyReporter.onFragmentResumed(fragmentManager)
        }
    }

    fun onTodayResumed() {
        this.viewModelScope.launch(Dispatchers.IO) { updateBannerState() }
    }

    private fun loadToday(
        strategy: ParallelDownloadStrategy,
        data: LoadParams?,
    ) {
        // Each call starts its own collection in viewModelScope with the logging handler added.
        homeUseCase.retrieveData(strategy, data)
            .onEach { fetchState ->
                if (!fetchState.isEmptyOrLoading()) {
                    todayLoadObserver.onLoadFinished()
                }
                mutableResult.update { fetchState }
            }
            .catch { throwable ->
                Logger.logInfoThrowable(throwable)
                // A failure also ends the load for the observer, and the error replaces the
                // current result.
                todayLoadObserver.onLoadFinished()
                mutableResult.update { FetchState.Error(throwable) }
            }
            .launchIn(this.viewModelScope + exceptionHandler)
    }

    fun reportBannerAction() {
        // An empty label is sent when no banner config is present.
        trackSubscribeTap(
            analytics = growthUIAnalytics,
            button = bannerConfig.value?.buttonText ?: "",
        )
    }

    fun onBannerConfigChanged() {
        val cfg = ctaConfig.value ?: return
        // Example: after daysLeft 5 is reported, a refresh that still has 5 is skipped, while 4
        // reports again.
        if (lastStateId == null || lastStateId != cfg.daysLeft) {
            // Report the impression only when a different banner is shown, not every time
            // the same banner is refreshed.
            lastStateId = cfg.daysLeft
            freeMonthCountdownBarEvents.trackBarImpression()
        }
    }

    // Tracks a page-view impression for the current banner text.
    suspend fun recordBannerImpression() {
        // The lambda reads the banner text when tracking runs, giving an empty string if no banner
        // is set.
        pageViewImpressions.trackBannerImpression { bannerText() }
    }

    /**
     * Called from IO coroutines and from the state-change collector. The CTA is written before the
     * banner, so a collector can briefly see the new CTA alongside the old banner.
     */
    private fun updateBannerState() {
        val state = computeBannerState(subauthClient, remoteConfig, bannerFactory, clock)
        // Reset impression bookkeeping when no free month bar is shown.
        if (state.freeMonthBarConfig == null) {
            // Clearing lets the same daysLeft count as new when the bar reappears.
            lastStateId = null
        }
        mutableCtaConfig.value = state.freeMonthBarConfig
        mutableBannerConfig.value = state.bar1BannerConfig
    }

    private class CoroutineErrorHandler(errorKey: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(errorKey), CoroutineExceptionHandler {

        /**
         * Logs the exception as a breadcrumb and swallows it.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.logVerboseMessage("BreadCrumb", "Exception Handler TodayTabViewModel", exception)
        }
    }
}
