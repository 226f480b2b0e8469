/*
 * Keeps the ad SDK's shared preferences in step with the privacy client and tags outgoing ad
 * configs with privacy parameters. At construction, two flow collectors start writing or removing
 * preference keys as the client's RDP and cookie-consent values change. Separately, adjust reads
 * three flags from the client in parallel and adds NPA and PURR params to the given config.
 */
package com.peltador.android.ad

import android.content.SharedPreferences
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.rxSingle
import unnamed.AdConfig
import unnamed.PurrManagerClient

class AdPrivacyParamAdjusterImpl(
    private val preferences: SharedPreferences,
    private val purrManagerClient: PurrManagerClient,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) : PrivacyParamAdjuster {

    /**
     * Both collectors started by setup run in this scope on defaultDispatcher, under a Job owned
     * by this instance.
     */
    private val scope = CoroutineScope(Job() + defaultDispatcher)

    init {
        // Collection starts at construction, so preference updates do not wait for the first
        // adjust call.
        setup()
    }

    /**
     * Each call builds a new Single, and the suspend read runs once per subscription.
     */
    private fun isAdsLtd() = rxSingle(defaultDispatcher) { purrManagerClient.getAdsLtd() }

    private fun isAdsNpa() = rxSingle(defaultDispatcher) { purrManagerClient.getAdsNpa() }

    private fun isAdsRdp() = rxSingle(defaultDispatcher) { purrManagerClient.getAdsRdp() }

    // Mirrors the privacy state from the PURR client into the ad SDK's shared preferences.
    private fun setup() {
        purrManagerClient.rdpConsentFlow()
            .onEach { rdp ->
                if (rdp)
                    preferences.edit().putInt(KEY_RDP, 1).apply()
                else
                    preferences.edit().remove(KEY_RDP).apply()
            }
            .launchIn(scope)
        purrManagerClient.cookieConsentFlow()
            .onEach { subjectToGdpr ->
                if (subjectToGdpr) {
                    // The flag is written as 0 only when the user is subject to GDPR and has no
                    // consent string; every other case removes the key.
                    if (purrManagerClient.getConsentString().isNullOrEmpty()) {
                        preferences.edit().putInt(KEY_HAS_CONSENT_FOR_COOKIES, 0).apply()
                    } else {
                        preferences.edit().remove(KEY_HAS_CONSENT_FOR_COOKIES).apply()
                    }
                } else {
                    preferences.edit().remove(KEY_HAS_CONSENT_FOR_COOKIES).apply()
                }
            }
            .launchIn(scope)
    }

    private fun createParams(npa: Boolean, rdp: Boolean, ltd: Boolean) =
        PrivacyParamAdjuster.PrivacyParams(npa, rdp, ltd)

    override fun adjust(adConfig: AdConfig): Single<AdConfig> {
        // zip emits only after all three reads succeed, and an error in any one of them fails the
        // returned Single.
        return Singles.zip(isAdsNpa(), isAdsRdp(), isAdsLtd()) { npa, rdp, ltd -> createParams(npa, rdp, ltd) }
            .map { params ->
                if (params.npa) {
                    if (purrManagerClient.getConsentString().isNullOrEmpty()) {
                        adConfig.addParam(BaseAdParamKey.NPA.key, "1")
                    }
                    adConfig.addParam(BaseAdParamKey.PURR.key, "npa")
                }
                if (params.rdp) {
                    adConfig.addParam(BaseAdParamKey.PURR.key, "rdp")
                }
                if (params.ltd) {
                    adConfig.addParam(BaseAdParamKey.PURR.key, "ltd")
                }
                // PURR gets "full" only when none of the three flags is set.
                if (!params.npa && !params.rdp && !params.ltd) {
                    adConfig.addParam(BaseAdParamKey.PURR.key, "full")
                }
                // The config passed in is changed in place and returned as the result.
                adConfig
            }
    }

    companion object {
        private const val KEY_RDP = "gad_rdp"
        private const val KEY_HAS_CONSENT_FOR_COOKIES = "gad_has_consent_for_cookies"
    }
}
