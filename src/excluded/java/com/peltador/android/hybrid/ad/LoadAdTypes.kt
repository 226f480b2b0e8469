/*
 * Parses a JSON object of ad infos keyed by string on ioDispatcher and stores the resulting map in
 * hybridAdViewCache; parse failures are logged, and the cache stays untouched.
 */
package com.peltador.android.hybrid.ad

import com.peltador.android.hybrid.ad.models.HybridAdInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

suspend fun HybridAdManager.loadAdTypes(adInfoListJson: String) {
    try {
        val adInfoMap = withContext(ioDispatcher) {
            hybridJsonParser.gson.fromJson<Any>(
                adInfoListJson,
                AdInfoMapToken().type
            ) as Map<String, HybridAdInfo>
        }
        hybridAdViewCache.update(adInfoMap)
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        logJsonError(t, "HybridAdInfo")
    }
}
