package unnamed

import kotlinx.coroutines.flow.Flow

/** Whether the player is prepared (an item loaded and ready), now and as it changes. */
interface PlayerState {
    fun observeReady(): Flow<Boolean>

    fun isReady(): Boolean
}
