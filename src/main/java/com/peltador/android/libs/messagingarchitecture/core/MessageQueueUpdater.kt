package com.peltador.android.libs.messagingarchitecture.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.FormalOverrides
import unnamed.MessageQueue

/**
 * Refills the message queue from a source of formal overrides and counts the updates, so
 * observers can re-check the queue after each one.
 */
class MessageQueueUpdater(
    private val messageQueue: MessageQueue,
) {
    private val revision = MutableStateFlow(0)
    private val mutex = Mutex()

    /** The current revision first, then each new one. */
    fun queueRevision(): Flow<Int> = revision.asStateFlow()

    /** Emits once after each update that changed the queue. */
    fun updates(): Flow<Unit> = revision.drop(1).map { }

    /**
     * Loads the overrides and puts them in the queue. A null result (nothing requested, or the
     * fetch failed) leaves the queue and the revision as they were.
     */
    suspend fun updateQueue(factoryProvider: suspend () -> FormalOverrides?) {
        mutex.withLock {
            val overrides = factoryProvider() ?: return
            messageQueue.replaceMessages(overrides.units, overrides.messages)
            revision.update { it + 1 }
        }
    }

    suspend fun updateMessageQueue(factoryProvider: suspend () -> FormalOverrides?) =
        updateQueue(factoryProvider)
}
