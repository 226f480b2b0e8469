/*
 * Copies each emitted followed flag, including null, into the isFollowed field of the view model's
 * shared state, leaving the other fields as they are.
 */
package com.peltador.android.listen.implementation.showpage

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class FollowedFlagCollector(private val model: ShowPageViewModel) : FlowCollector<Boolean?> {

    override suspend fun emit(value: Boolean?) =
        updateFollowed(value)

    private suspend fun updateFollowed(followed: Boolean?) = model.mutableState.update {
        it.copy(isFollowed = followed)
    }
}
