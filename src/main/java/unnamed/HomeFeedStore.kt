package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The home page last shown, kept for the app's life: a new home screen starts from it, and a
 * refresh hands it to the use case as the data it already has.
 */
class HomeFeedStore {
    private val mutableLatest = MutableStateFlow<HomeCacheEntry?>(null)
    val latest: StateFlow<HomeCacheEntry?> = mutableLatest.asStateFlow()

    fun store(entry: HomeCacheEntry) {
        mutableLatest.value = entry
    }
}
