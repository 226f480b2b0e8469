/*
 * Writes each emitted interest id, null included, into the interestId field of the view model's
 * shared state through an atomic update.
 */
package com.peltador.android.listen.implementation.showpage

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class InterestIdCollector(private val model: ShowPageViewModel) : FlowCollector<Int?> {

    override suspend fun emit(value: Int?) =
        updateInterestId(value)

    private suspend fun updateInterestId(integer: Int?) = model.mutableState.update {
        it.copy(interestId = integer)
    }
}
