/*
 * Loads a topic's detail list from a store keyed by TopicDetailKey and reports it through a
 * LiveData of FollowResource states. requestTopicDetail either sets the held value again or calls
 * loadData. loadData sets a loading state, awaits the store's Single in viewModelScope, and then
 * sets a success, an empty-result error or the caught exception.
 */
package com.peltador.android.follow.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.EmptyResultSetException

import com.peltador.android.external.store3.base.impl.c0
import com.peltador.android.follow.common.ErrorResource
import com.peltador.android.follow.common.FollowResource
import com.peltador.android.follow.common.LoadingResource
import com.peltador.android.follow.common.SuccessResource
import com.peltador.android.follow.persistance.TopicItem
import com.peltador.android.follow.persistance.detail.TopicDetailKey

import io.reactivex.Single

import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class TopicDetailViewModel(
        private val topicStore: c0<List<TopicItem>, TopicDetailKey>
) : ViewModel() {
    private val results = MutableLiveData<FollowResource<List<TopicItem>>>()

    fun getResults() = results

    fun requestTopicDetail(channelUri: String, forceFromNetwork: Boolean) {
        val data = results.value?.data
        // Held non-empty data is reused unless a network load is forced; setting the same value
        // again makes LiveData dispatch it to active observers once more.
        if (!data.isNullOrEmpty() && !forceFromNetwork) {
            results.setValue(results.value)
        } else {
            loadData(channelUri, forceFromNetwork)
        }
    }


    private fun loadData(channelUri: String, forceFromNetwork: Boolean) {
        results.setValue(LoadingResource())
        viewModelScope.launch {
            try {
                val topics = fetchTopicDetail(topicStore, channelUri, forceFromNetwork).await()
                // A null or empty list becomes an error, so a SuccessResource is only set with at
                // least one item.
                if (topics.isNullOrEmpty()) {
                    results.setValue(ErrorResource(EmptyResultSetException("No topic detail available")))
                } else {
                    results.setValue(SuccessResource(topics))
                }
            } catch (e: Exception) {
                results.setValue(ErrorResource(e))
            }

        }
    }

    private fun fetchTopicDetail(
            store: c0<List<TopicItem>, TopicDetailKey>,
            channelUri: String,
            forceFromNetwork: Boolean
    ): Single<List<TopicItem>> =
            if (forceFromNetwork) {
                // forceFromNetwork selects a over get on the store; both take the same
                // TopicDetailKey built from channelUri.
                store.a(TopicDetailKey(channelUri))
            } else {
                store.get(TopicDetailKey(channelUri))
            }
}
