/*
 * Handles a failure in entitlement-change monitoring by logging the throwable with a fixed
 * message; nothing is emitted or rethrown.
 */
package com.peltador.android

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger
class EntitlementChangeErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<*>,
        e: Throwable
    ) {
        Logger.logInfoWithArgs(e, "Error monitoring user entitlement changes in SingleArticleViewModel")
    }
}
