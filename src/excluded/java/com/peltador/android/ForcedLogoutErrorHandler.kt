/*
 * Matches the shape of a flow catch handler for auth events: it logs the throwable with a message
 * and emits nothing to the collector.
 */
package com.peltador.android

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AuthEvents
import unnamed.Logger
class ForcedLogoutErrorHandler : suspend FlowCollector<AuthEvents.Event>.(Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<AuthEvents.Event>, cause: Throwable) {
        Logger.logInfoWithArgs(cause, "error on forced logout alert")
    }
}
