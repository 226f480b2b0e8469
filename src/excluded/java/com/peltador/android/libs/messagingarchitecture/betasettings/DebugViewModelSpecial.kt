package com.peltador.android.libs.messagingarchitecture.betasettings

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import unnamed.QueueRepository
import unnamed.QueueResult

// Transform used by flatMapLatest: forwards the queue flow of the latest unit value.
internal suspend fun FlowCollector<QueueResult.Success>.emitQueue(
    queueRepository: QueueRepository,
    unitValue: String
) {
    // emitAll suspends until the single-emission queue flow completes, or flatMapLatest cancels
    // it.
    emitAll(queueFlow(queueRepository = queueRepository, unitValue = unitValue))
}
