/*
 * Records an OnCreate info event on the given tracking scope; run suspends, so it must be called
 * from a coroutine.
 */
package com.peltador.android.productlanding

import com.peltador.android.eventtracker.pagetracker.scope.ET2CoroutineScope

import com.peltador.android.eventtracker.model.EventType

private class OnCreateDataAction {
    suspend fun run(scope: ET2CoroutineScope) {
        scope.info(EventType.OnCreate)
    }
}
