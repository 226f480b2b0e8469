/*
 * Loads the ad positions script on the IO dispatcher, then passes it to the manager to evaluate; a
 * failure in either step is logged, not thrown.
 */
package com.peltador.android.hybrid.ad

import kotlinx.coroutines.withContext

internal class FetchAdPositionsLambda(private val manager: HybridAdManager) {

    suspend operator fun invoke() {
        try {
            val script = withContext(manager.ioDispatcher) { manager.hybridAdScripts.fetchPositionsScript() }
            manager.evaluateFetchedPositions(script)
        } catch (throwable: Throwable) {
            manager.logScriptError(throwable, "fetchAdPositions")
        }
    }
}
