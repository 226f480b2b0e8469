package com.peltador.android.interests

import java.util.concurrent.CancellationException
import unnamed.Logger
/** Hydrates every interest in [interestIds] that isn't cached yet, then saves [interestIds] and calls [onSuccess]. */
internal suspend fun InterestsManager.addInterestsToUser(
    interestIds: List<Int>,
    onSuccess: () -> Unit,
) {
    // Only interests missing from the cache are fetched; a failed fetch is logged and skipped
    interestIds.forEach {
        if (cacheManager.getCachedInterest(it) == null) {
            try {
                hydrateInterest(it)
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation still stops the caller instead of being
                // logged like a failed fetch.
                throw e
            } catch (e: Exception) {
                Logger.logWtf(e, "Unable to hydrate followed interest %s", it)
            }
        }
    }
    // Saves every id, including ones whose hydration failed.
    cacheManager.saveInterests(interestIds)
    onSuccess()
}
