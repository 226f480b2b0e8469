package com.peltador.android.comments.mvi.connectivity

import kotlinx.coroutines.flow.Flow

/**
 * Reports updates about network connectivity changes.
 */
interface ConnectivityObserver {
    /**
     * Emits an item when connectivity has returned. Does not emit an item on disconnect.
     */
    fun onConnect(): Flow<Unit>
}
