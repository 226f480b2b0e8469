/*
 * Drives the follow onboarding screen. Follow state and the following count come from
 * OnBoardingRequests, channel lists come from channelStore, and results reach observers through
 * two LiveData holders. goToFeed and loadChannels run in viewModelScope, so their work ends when
 * the ViewModel is cleared. A failed channel load is posted to the go-to-feed holder as an
 * ErrorResource. An observer of goToFeedLiveData must therefore handle loading errors as well as
 * the result of completing onboarding.
 */
package com.peltador.android.follow.onboarding.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.peltador.android.external.store.util.Result
import com.peltador.android.external.store3.base.impl.c0
import com.peltador.android.follow.analytics.FollowActivityAnalyticsClient
import com.peltador.android.follow.common.ErrorResource
import com.peltador.android.follow.common.FollowResource
import com.peltador.android.follow.common.LoadingResource
import com.peltador.android.follow.common.OnBoardingRequests
import com.peltador.android.follow.common.SuccessResource
import com.peltador.android.follow.persistance.ChannelEntity
import com.peltador.android.follow.persistance.channels.ChannelKey

import io.reactivex.Single

import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class OnboardingViewModel(
    private val follower: OnBoardingRequests,
    private val channelStore: c0<List<ChannelEntity>, ChannelKey>,
    private val analyticsClient: FollowActivityAnalyticsClient
) : ViewModel() {

    private fun fetchChannels(force: Boolean): Single<Result<List<ChannelEntity>>> {
        // force set to true uses f and false uses e. Both are keyed by a new ChannelKey.
        return if (force) {
            channelStore.f(ChannelKey())
        } else {
            channelStore.e(ChannelKey())
        }
    }


    private val goToFeedResult = MutableLiveData<FollowResource<Boolean>>()
    val goToFeedLiveData: LiveData<FollowResource<Boolean>>
        get() = goToFeedResult

    /**
     * The first value repeats the request flag, so loadChannels(true) posts a pair whose first
     * value is true, alongside the store result.
     */
    val channelsResult = MutableLiveData<Pair<Boolean, Result<List<ChannelEntity>>>>()

    fun getFollowingCount() = follower.getFollowingCount()

    fun goToFeed() {
        // Loading is posted before the coroutine starts, so observers see it before
        // completeOnboarding finishes or throws.
        goToFeedResult.o(LoadingResource())
        viewModelScope.launch {
            try {
                follower.completeOnboarding()
                goToFeedResult.o(SuccessResource(true))
            } catch (e: Exception) {
                goToFeedResult.o(ErrorResource(e))
            }
        }
    }

    fun isFollowing(channelUri: String): Boolean {
        return follower.isFollowing(channelUri)
    }

    fun loadChannels(forceFromNetwork: Boolean) {
        viewModelScope.launch {
            try {
                // await suspends until the Single emits, and an error from the Single is thrown
                // here and caught below.
                val channelResult = fetchChannels(forceFromNetwork).await()
                channelsResult.o(forceFromNetwork to channelResult)
            } catch (e: Exception) {
                goToFeedResult.o(ErrorResource(e))
            }
        }
    }

    fun toggleFollow(channelName: String, channelUri: String) {
        // The branch depends on the current state, and the analytics call runs before the change.
        // It sends false when unfollowing and true when following. The Boolean result of follow or
        // unfollow is dropped.
        if (follower.isFollowing(channelUri)) {
            analyticsClient.trackFollowToggle(
                channelName,
                channelUri,
                "for you onboarding",
                false
            )
            follower.unfollow(channelUri)
        } else {
            analyticsClient.trackFollowToggle(
                channelName,
                channelUri,
                "for you onboarding",
                true
            )
            follower.follow(channelUri)
        }
    }
}
