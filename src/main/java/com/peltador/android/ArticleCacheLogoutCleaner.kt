package com.peltador.android

import com.peltador.android.articlecache.ArticleCacheManager
import com.peltador.android.features.you.youtab.utility.CulturalItemRepository
import com.peltador.navigation.deeplink.SharedWithYouTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.peltador.android.entitlements.ECommClient
import unnamed.Logger
/**
 * Clears the article, cultural-item and shared-with-you caches each time the session flow emits
 * false.
 */
class ArticleCacheLogoutCleaner(
    private val sessionFlowSource: ECommClient,
    private val articleCacheManager: ArticleCacheManager,
    private val culturalItemRepository: CulturalItemRepository,
    private val sharedWithYouTracker: SharedWithYouTracker,
) {
    /**
     * Collection runs in the given scope. Every false value emitted starts a full clear.
     */
    fun initialize(scope: CoroutineScope) {
        sessionFlowSource.loginChangedFlow()
            .onEach { authenticated ->
                if (!authenticated) {
                    // Run under NonCancellable so the cleanup completes even if the scope is cancelled
                    withContext(NonCancellable) {
                        // The clears run in this order. If one throws, the later ones are skipped
                        // and the exception is logged; collection continues for later emissions.
                        try {
                            articleCacheManager.clearAll()
                            culturalItemRepository.clearCache()
                            sharedWithYouTracker.clearTrackedShares()
                        } catch (e: Exception) {
                            Logger.logInfoWithArgs(e, "Failed to clear article cache on logout")
                        }
                    }
                }
            }
            .catch { e -> Logger.logInfoWithArgs(e, "Failed to clear article cache on logout") }
            .launchIn(scope)
    }
}
