/*
 * Drives the follow feed view model against a fake store and a feed change manager, checking which
 * store read each refresh uses and what it publishes. The fake records cache reads from get and
 * network reads from fresh. Both return whatever stored holds, so the test swaps stored to steer
 * the results.
 */
package com.peltador.android.follow.feed

import android.os.Looper
import androidx.room.EmptyResultSetException
import com.peltador.android.external.store.util.Result
import com.peltador.android.external.store3.base.impl.c0
import com.peltador.android.follow.common.ErrorResource
import com.peltador.android.follow.common.SuccessResource
import com.peltador.android.follow.persistance.FeedItem
import com.peltador.android.follow.persistance.ItemType
import com.peltador.android.follow.persistance.feed.FeedKey
import io.reactivex.Single
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.FeedChangeManager

@RunWith(RobolectricTestRunner::class)
class FeedViewModelTest {
    /**
     * Feed item stub whose hidden flag is fixed at construction; its type is the first ItemType
     * constant.
     */
    private class Item(override val uri: String, private val hidden: Boolean) : FeedItem {
        override val type = ItemType.entries.first()
        override val lastModified: Instant? = null
        override fun isHidden() = hidden
    }

    private val visible = Item("uri:1", hidden = false)
    private var stored: List<FeedItem> = listOf(visible, Item("uri:2", hidden = true))
    private val reads = mutableListOf<String>()

    private val store = object : c0<List<FeedItem>, FeedKey> {
        override fun get(key: FeedKey) = Single.fromCallable { reads += "cache"; stored }
        override fun fresh(key: FeedKey) = Single.fromCallable { reads += "network"; stored }
        override fun a(key: FeedKey) = fresh(key)
        override fun e(key: FeedKey): Single<Result> = throw UnsupportedOperationException()
        override fun f(key: FeedKey): Single<Result> = throw UnsupportedOperationException()
        override fun clear(key: FeedKey) = Unit
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun hiddenItemsAreLeftOutAndFollowChangesReloadFromTheNetworkOnce() {
        val changes = FeedChangeManager()
        val model = FeedViewModel(store, changes)

        model.refresh()
        idle()
        // The hidden item is left out, and the first refresh reads from the cache.
        assertEquals(listOf(visible), (model.getItems().value as SuccessResource).data)
        assertEquals(listOf("cache"), reads)

        // Marks pending follow changes, so the next refresh reads from the network and then clears
        // the mark.
        changes.refresh()
        model.refresh()
        idle()
        assertEquals(listOf("cache", "network"), reads)
        assertFalse(changes.hasPendingChanges())

        stored = listOf(Item("uri:3", hidden = true))
        // With only hidden items left, the forced network load publishes an error carrying
        // EmptyResultSetException instead of an empty success.
        model.refresh(forceFromNetwork = true)
        idle()
        val error = model.getItems().value as ErrorResource
        assertTrue(error.throwable is EmptyResultSetException)
    }
}
