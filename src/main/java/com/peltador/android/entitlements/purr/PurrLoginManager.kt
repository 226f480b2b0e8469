/*
 * Forwards each login change from the ECommClient flow to the ConsentSource's onUserChange. Since
 * catch follows onEach, an error from the flow or the handler is logged and stops collection.
 */
package com.peltador.android.entitlements.purr

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import com.peltador.android.entitlements.ECommClient
import unnamed.ConsentSource
import unnamed.Logger

class PurrLoginManager constructor(
    private val userHandler: ConsentSource,
    private val userChangeSource: ECommClient,
    private val dispatcher: CoroutineDispatcher
) {

    private var scope: CoroutineScope ?= null

    private fun getScope(): CoroutineScope {
        // Built on first use and cached, so later start calls reuse it.
        return scope ?: CoroutineScope(Job() + dispatcher).also {
            scope = it
        }
    }

    /**
     * Each call launches one more collector in the shared scope.
     */
    fun start() {
        userChangeSource.loginChangedFlow()
                .onEach { userHandler.onUserChange(it) }
                .catch { error ->
                    Logger.logInfoWithArgs(error, "Error handling purr user change")
                }
                .launchIn(getScope())
    }
}
