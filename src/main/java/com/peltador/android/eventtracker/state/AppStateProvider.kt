/*
 * Builds a fresh State from the observer's foreground flag on every get call.
 */
package com.peltador.android.eventtracker.state

import com.peltador.android.eventtracker.model.State

class AppStateProvider(appLifecycleObserver: AppStateObserver) : StateProvider {

    private val appStateObserver = appLifecycleObserver

    override fun get(): State = State(appStateObserver.isForeground())
}
