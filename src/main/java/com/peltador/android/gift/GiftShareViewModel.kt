/*
 * Drives gift-link creation for the UI through a single StateFlow of ShareState.
 * createSubscriberShareLink reads the current pageview id from the tracking scope. It then moves
 * the state to Loading inside viewModelScope, and then to Error or Ready depending on the
 * repository's ShareResult. resetGiftState puts the state back to Idle.
 */
package com.peltador.android.gift

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.GiftSharingRepository
import unnamed.ShareResult.ShareError
import unnamed.ShareResult.ShareResponse

class GiftShareViewModel(
    private val giftSharingRepository: GiftSharingRepository,
    private val et2Scope: ET2Scope,
) : ViewModel() {
    /**
     * Starts as Idle. Only this class writes it, and observers see it through the read-only state
     * view.
     */
    private val mutableState: MutableStateFlow<ShareState> = MutableStateFlow(ShareState.IdleState)
    val state: StateFlow<ShareState> = mutableState.asStateFlow()

    fun createSubscriberShareLink(
        url: String,
        uri: String?,
        title: String,
        imageUrl: String?,
        source: GiftShareSource = GiftShareSource.ArticlePage,
    ) {
        // Read before the coroutine starts, so it reflects the tracking context at call time. It
        // is null when any step of the chain is null, and then it is passed on as null.
        val pageViewId = et2Scope.trackingContext?.pageContext?.pageviewId

        viewModelScope.launch {
            mutableState.value = ShareState.LoadingState

            // Each call launches its own coroutine, so when calls overlap, whichever finishes last
            // sets the final state.
            mutableState.value = when (val result = giftSharingRepository.createShareLink(url, pageViewId)) {
                is ShareError -> ShareState.ErrorState(result)
                is ShareResponse -> {
                    val link = result.url
                    // A response without a link is treated as an unknown failure
                    if (link.isNullOrEmpty()) {
                        ShareState.ErrorState(ShareError.UnknownError)
                    } else {
                        // The returned gift link, not the article url, becomes ReadyState.url.
                        ShareState.ReadyState(
                            link,
                            uri,
                            title,
                            imageUrl,
                            source,
                        )
                    }
                }
            }
        }
    }

    fun resetGiftState() {
        // Written from a coroutine, like the other state changes.
        viewModelScope.launch { mutableState.value = ShareState.IdleState }
    }
}
