/*
 * Decides whether a top-of-nav impression should be reported. claim works out the page name, then
 * checks the last page and the last key, both held in atomic references shared across calls, so
 * repeats are skipped.
 */
package com.peltador.android.features.abovenavbanner

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import unnamed.PageTrackerScope

class TopOfNavImpressionDeduper(
    private val appStateSource: PageTrackerScope,
) {
    private val lastKey = AtomicReference<String?>(null)
    private val lastPage = AtomicReference<Pair<String?, String?>?>(null)

    suspend fun claim(
        pageType: String?,
        pageName: String?,
        dedupePrefix: String?,
    ): Boolean {
        var resolvedPageName = pageName
        // These page types take their page name from the current page context
        if (pageType == "homepage" || pageType == "you tab") {
            // Suspends until the source emits a non-null state; a missing context or name falls
            // back to pageName.
            val currentState = appStateSource.states().filterNotNull().first()
            resolvedPageName = currentState.pageContext()?.pageName() ?: pageName
        }
        // The page is recorded before the checks, so it is stored even when false is returned.
        val lastResolvedPage = lastPage.getAndSet(resolvedPageName to pageType)

        // Example: last ("Home", "homepage") and now ("Home", "you tab") gives false.
        if (lastResolvedPage != null &&
            lastResolvedPage.first == resolvedPageName &&
            lastResolvedPage.second != pageType
        ) {
            // Same page seen again under another page type: skip this impression
            return false
        }

        val dedupeKey = "$dedupePrefix:$pageType:$resolvedPageName"
        // True only when the key differs from the previous claim's key, so "p:homepage:Home"
        // claimed twice returns false the second time.
        return lastKey.getAndSet(dedupeKey) != dedupeKey
    }

    private companion object
}
