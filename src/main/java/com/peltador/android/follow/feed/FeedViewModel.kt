/*
 * Loads feed items from a store and publishes them as Loading, Success or Error resources in
 * LiveData. refresh decides whether to fetch. The fetch sets Loading, then awaits a store Single
 * in viewModelScope, drops hidden items and posts the result. Pending changes in FeedChangeManager
 * push the read from the cached get to fresh, and a fresh read that was not forced then calls
 * sync.
 */
package com.peltador.android.follow.feed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.EmptyResultSetException
import com.peltador.android.external.store3.base.impl.c0
import com.peltador.android.follow.common.ErrorResource
import com.peltador.android.follow.common.FollowResource
import com.peltador.android.follow.common.LoadingResource
import com.peltador.android.follow.common.SuccessResource
import com.peltador.android.follow.persistance.FeedItem
import com.peltador.android.follow.persistance.feed.FeedKey
import io.reactivex.Single
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import unnamed.FeedChangeManager

class FeedViewModel constructor(
    private val feedStore: c0<List<FeedItem>, FeedKey>,
    private val feedChangeManager: FeedChangeManager
) : ViewModel() {

    private val items = MutableLiveData<FollowResource<List<FeedItem>>>()

    private fun createFeedSingle(
        store: c0<List<FeedItem>, FeedKey>,
        forceFromNetwork: Boolean
    ): Single<List<FeedItem>> {
        // Example: with forceFromNetwork false and pending changes, fresh is used and sync runs
        // after success. With forceFromNetwork true, fresh is used and sync is skipped.
        return if (!forceFromNetwork && !feedChangeManager.hasPendingChanges()) {
            store[FeedKey.EMPTY]
        } else {
            store.fresh(FeedKey.EMPTY).doAfterSuccess {
                syncChangesIfNeeded(forceFromNetwork)
            }
        }
    }

    private fun fetchItemsFromRepo(forceFromNetwork: Boolean) {
        // Loading is set at once, before the coroutine awaits the store.
        items.value = LoadingResource()

        viewModelScope.launch {
            try {
                val feed = createFeedSingle(feedStore, forceFromNetwork).await()
                val filtered = feed.filter { !it.isHidden() }
                // A feed that holds only hidden items ends up empty here, so it is reported as an
                // error, not as an empty success.
                items.value = if (filtered.isEmpty()) {
                    ErrorResource(EmptyResultSetException("Feed is empty"))
                } else {
                    SuccessResource(filtered)
                }
            } catch (e: Exception) {
                items.value = ErrorResource(e)
            }
        }
    }

    // True when there is nothing loaded yet or the feed has pending changes, i.e. a reload is needed.
    private fun hasCachedItems(): Boolean {
        val feedItems = items.value?.data
        return feedItems.isNullOrEmpty() || feedChangeManager.hasPendingChanges()
    }

    private fun syncChangesIfNeeded(forceFromNetwork: Boolean) {
        if (!forceFromNetwork) {
            feedChangeManager.sync()
        }
    }

    fun refresh(forceFromNetwork: Boolean = false) {
        if (hasCachedItems() || forceFromNetwork) {
            fetchItemsFromRepo(forceFromNetwork)
        } else {
            // Assigning the same value still sends it again to active observers, so a refresh that
            // needs no fetch still redelivers the current state.
            items.value = items.value
        }
    }

    /**
     * Returns the mutable LiveData itself, which observers watch for every state that refresh
     * produces.
     */
    fun getItems() = items

}
