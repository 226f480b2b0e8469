/*
 * Connects an ArticleAdapter to a RecyclerView with a vertical LinearLayoutManager. It forwards
 * the event LiveData and the article lists to the adapter, and clears the adapter's rows when the
 * lifecycle owner is destroyed.
 */
package com.peltador.android.follow.common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.follow.persistance.ArticleItem
import com.peltador.android.follow.persistance.ChannelDetailItem

class ArticleDriver(
    lifecycleOwner: LifecycleOwner,
    private val articleAdapter: ArticleAdapter
) : DefaultLifecycleObserver {

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * A null view is ignored, so this can be called before the view exists.
     */
    fun bindRecyclerView(recyclerView: RecyclerView?) {
        recyclerView?.run {
            adapter = articleAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Returns the driver itself so setup calls can be chained.
     */
    fun observeEvents(eventDispatcher: LiveData<Float>): ArticleDriver = apply {
        articleAdapter.setEventDispatcher(eventDispatcher)
    }

    fun setData(data: List<ArticleItem>) {
        // Passes a copy, so later changes to the caller's list do not reach the adapter.
        articleAdapter.updateItems(data.toList() as List<ChannelDetailItem>)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        articleAdapter.clearItems()
    }
}
