/*
 * Hands CollectAppPurchaseOtisBody's invoke to callGuard, and that body is built without the
 * collector, so it reads no collector state.
 */
package com.peltador.android.feedback.diagnostics

import kotlinx.coroutines.CoroutineScope

internal class CollectAppPurchaseOtis(private val collector: DiagnosticFieldCollectorImpl) {
    suspend operator fun invoke(scope: CoroutineScope): List<String> = collector.callGuard(
        block = CollectAppPurchaseOtisBody()::invoke,
    )
}
