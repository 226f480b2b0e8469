/*
 * Decides whether an article should get metering friction and keeps the latest meter state on the
 * gateway fragment manager. loadMessages first screens the content with isMeteredContent, then
 * fetches a meter state from a source picked by the rollout phase. It stores that state on the
 * fragment manager and emits a Boolean derived from it. getMessageController reads the stored
 * state back, so it reflects the last completed load. getMessages separately reports
 * grace-truncator test membership.
 */
package com.peltador.android.fragment.gateway

import com.peltador.abtests.GraceTruncatorVariants
import com.peltador.android.abra.AbraManager
import com.peltador.android.api.cms.Asset
import com.peltador.android.gateway.GatewayFragmentManager
import com.peltador.android.meter.MeterServiceResponse
import com.peltador.navigation.deeplink.NytUrl
import com.peltador.onsitemessaging.core.ArticleMeterState
import com.peltador.onsitemessaging.core.ArticleOmaRepository
import com.peltador.onsitemessaging.core.MeterToOmaPhase
import com.peltador.statsig.StatsigNewsParameterStore
import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxSingle
import com.peltador.android.entitlements.ECommClient
import unnamed.Toggleable3 as FeatureFlags3
import unnamed.MeterResponseMapper
import unnamed.MeterStateSource
import unnamed.OnsiteMessagingGateway

class GatewayDependenciesImpl constructor(
    private val fragmentManager: GatewayFragmentManager,
    private val meterStateSource: MeterStateSource,
    private val omaRepository: ArticleOmaRepository,
    private val entitlementSource: ECommClient,
    private val featureFlags: FeatureFlags3,
    private val abraManager: AbraManager
): OnsiteMessagingGateway {

    // When set, metering is skipped and no paywall is shown.
    private var disabled = false

    /**
     * The value is stored as passed; true makes the next loadMessages call emit false without
     * fetching.
     */
    override fun setEnabled(disabled: Boolean) {
        this.disabled = disabled
    }

    override fun getMessageController(): ArticleMeterState? =
        fragmentManager.friction

    /**
     * Emits one value: true only when the test's variant name equals the in-grace variant name; a
     * missing test gives false.
     */
    override fun getMessages(): Observable<Boolean> {
        return abraManager.getTest(
            GraceTruncatorVariants.defaultVariant().testName
        ).let { abraTest ->
            Observable.just(abraTest?.variant == GraceTruncatorVariants.USER_IN_GRACE.variantName)
        }
    }

    override fun loadMessages(
        asset: Asset?,
        pageviewId: String,
        contentUrl: String?,
        meterAccessException: String?
    ): Observable<Boolean> {
        return if (disabled || !isMeteredContent(asset, contentUrl, meterAccessException)) {
            // Clearing the stored state keeps getMessageController from returning a previous
            // article's state.
            fragmentManager.friction = null
            Observable.just(false)
        } else {
            // Prefers the given URL, then the asset's URL, then an empty string.
            val resolvedUrl = contentUrl ?: asset?.url.orEmpty()
            // Every phase yields one ArticleMeterState; phase 1 and phases 2 and 3 differ only in
            // the last argument to meterState.
            when (MeterToOmaPhase.fromRollout(StatsigNewsParameterStore.meterToOmaMigrationRollout)) {
                MeterToOmaPhase.CONTROL -> meterStateSource.fetchMeter(resolvedUrl, pageviewId, meterAccessException).map { it.toMeterState() }
                MeterToOmaPhase.PHASE_1 -> rxSingle {
                    omaRepository.meterState(
                        resolvedUrl,
                        meterAccessException.orEmpty(),
                        pageviewId,
                        false
                    )
                }
                MeterToOmaPhase.PHASE_2,
                MeterToOmaPhase.PHASE_3 -> rxSingle {
                    omaRepository.meterState(
                        resolvedUrl,
                        meterAccessException.orEmpty(),
                        pageviewId,
                        true
                    )
                }
            }
            .doOnSuccess(::applyMeterState)
            .map(::isPaywallRequired)
            .toObservable()
        }
    }

    /**
     * Example: a metered asset with a null URL passes both exemption checks, so with isVisible
     * false and the flag on the result is true.
     */
    private fun isMeteredContent(
        asset: Asset?,
        contentUrl: String?,
        meterAccessException: String?
    ) =
        (asset?.isMetered == true || meterAccessException != null)
            && contentUrl?.takeIf { NytUrl.isMeterExempt(it) } == null
            && contentUrl?.takeIf { NytUrl.isPaywallExempt(it) } == null
            && !entitlementSource.isVisible()
            && featureFlags.isEnabled()

    private fun applyMeterState(state: ArticleMeterState) {
        fragmentManager.friction = state
    }

    private fun MeterServiceResponse.toMeterState() =
        MeterResponseMapper.toArticleMeterState(this)

    /**
     * Example: granted with 2 views remaining gives true; granted with 0 remaining gives false.
     */
    private fun isPaywallRequired(state: ArticleMeterState) =
        (!state.granted || state.viewsRemaining > 0)
}
