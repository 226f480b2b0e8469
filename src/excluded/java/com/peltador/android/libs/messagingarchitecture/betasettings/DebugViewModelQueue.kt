package com.peltador.android.libs.messagingarchitecture.betasettings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import unnamed.QueueRepository
import unnamed.QueueResult

// Loads the queue for one unit value and emits it once.
internal fun queueFlow(
    queueRepository: QueueRepository,
    unitValue: String
): Flow<QueueResult.Success> = flow {
    // The flow is cold, so getQueue runs on each collection, not at creation.
    emit(QueueResult.Success(queueRepository.getQueue(unitValue)))
}
