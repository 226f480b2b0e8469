package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit
import com.peltador.android.ads.core.data.network.response.AdError
import com.peltador.android.ads.core.data.persistance.LocalAdCache
import com.peltador.android.ads.core.targeting.models.AppTargetingKeys
import com.peltador.android.ads.core.targeting.models.ViewTargetingKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The ad repository of the content and web feeds (the view-model graph's cases 15 and 87): each slot's
 * states are loaded from [adSource] (the app's ad client) into a cache that observers read, the
 * reader's ad-privacy choice is written where the ads SDK reads it before each request, and every
 * request and its outcome is reported on [adEvents], as the app's ad repositories do.
 */
class FeedAdRepository @JvmOverloads constructor(
    private val preferences: SharedPreferences,
    private val adSource: AdRepository,
    private val adEvents: MutableSharedFlow<AdEvent>,
    private val cache: LocalAdCache = LocalAdCache(Long.MAX_VALUE),
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO),
) : AdRepository {

    private val collectors = SupervisorJob(scope.coroutineContext[Job])

    override fun observeAds(position: String, adTargeting: AdTargeting): Flow<AdState> {
        // A slot already loaded (or loading) is served from the cache; only a new one is requested.
        if (cache.hasAd(position)) return cache.observeItem(position)
        cache.setAdState(position, AdState.Loading(position))
        applyPrivacySettings(adTargeting)
        val pageKind = adTargeting.targeting[ViewTargetingKeys.ContentType.key]
        val extras = adTargeting.targeting
        scope.launch(collectors) {
            adEvents.emit(AdEvent.AdRequest(position, pageKind, extras))
            adSource.observeAds(position, adTargeting).collect { state ->
                cache.setAdState(position, state)
                when (state) {
                    is AdState.AdResponse -> adEvents.emit(AdEvent.AdResponseSuccess(position, pageKind, extras = extras))
                    is AdState.AdFailure -> adEvents.emit(
                        if (state.adError == AdError.NO_FILL_ERROR || state.adError == AdError.MEDIATION_NO_FILL) {
                            AdEvent.AdNoFill(position, pageKind, null, null, extras)
                        } else {
                            AdEvent.AdResponseFail(position, pageKind, IllegalStateException(state.adError.reason), null, null, extras)
                        }
                    )
                    else -> Unit
                }
            }
        }
        return cache.observeItem(position)
    }

    override fun release() {
        collectors.cancelChildren()
        cache.clear()
        adSource.release()
    }

    /** Both keys are cleared first, so an earlier choice never carries over; npa goes in the request. */
    private fun applyPrivacySettings(adTargeting: AdTargeting) {
        val privacy = adTargeting.targeting[AppTargetingKeys.AdPrivacy.key]
        preferences.edit {
            remove("gad_has_consent_for_cookies")
            remove("gad_rdp")
            when (privacy) {
                ConsentType.LtdConsent.name -> putInt("gad_has_consent_for_cookies", 0)
                ConsentType.RdpConsent.name -> putInt("gad_rdp", 1)
                ConsentType.NpaConsent.name -> adTargeting.setTargeting(mapOf("npa" to "1"))
            }
        }
    }
}
