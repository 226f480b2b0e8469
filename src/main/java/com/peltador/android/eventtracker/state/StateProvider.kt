/*
 * Defines a State source; the companion factory always wraps the given observer in an
 * AppStateProvider.
 */
package com.peltador.android.eventtracker.state

import com.peltador.android.eventtracker.model.State

interface StateProvider {

    fun get(): State

    companion object Factory {

        fun createProvider(appLifecycleObserver: AppStateObserver): StateProvider {
            return AppStateProvider(appLifecycleObserver)
        }

    }

}
