/*
 * Loads channel status from the store and exposes it as a loading, success or error resource.
 * loadCurrentStatus sets the loading state right away and then fetches in viewModelScope. It turns
 * non-empty results into management items and reports them as a success.
 */
package com.peltador.android.follow.management

import androidx.lifecycle.ViewModel
import androidx.lifecycle.a0
import androidx.lifecycle.viewModelScope
import androidx.room.EmptyResultSetException
import com.peltador.android.external.store.base.impl.BarCode
import com.peltador.android.external.store3.base.impl.Store
import com.peltador.android.follow.common.ErrorResource
import com.peltador.android.follow.common.FollowResource
import com.peltador.android.follow.common.LoadingResource
import com.peltador.android.follow.common.SuccessResource
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class ChannelStatusViewModel(
    private val store: Store<ChannelStatus, BarCode>,
    private val transformer: StatusTransformer
) : ViewModel() {
    val channelStatus = a0<FollowResource<List<ManagementItem>>>()
    fun loadCurrentStatus() {
        channelStatus.m(LoadingResource())
        viewModelScope.launch {
            try {
                // An empty status, or a null result from transform, falls through to the elvis
                // branch and reports an EmptyResultSetException.
                store.fetch(BarCode.empty()).await()
                    .takeIf { !it.isEmpty() }
                    ?.let(transformer::transform)
                    ?.let { channelStatus.m(SuccessResource(it)) }
                    ?: channelStatus.m(
                        ErrorResource(
                            EmptyResultSetException("No Channel Status available")
                        )
                    )
            } catch (e: Exception) {
                // Failures from the fetch, the await or the transform become an ErrorResource
                // instead of escaping the coroutine.
                channelStatus.m(ErrorResource(e))
            }
        }
    }
}
