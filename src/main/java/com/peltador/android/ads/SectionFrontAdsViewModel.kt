/*
 * Prefetches a fixed number of section-front ads and caches each one as a flow keyed by slot
 * index. initAdCache must run first. It sets critical targeting, fetches a page context, and then
 * fills the cache asynchronously. Until that coroutine has stored a slot, getAdFlow returns null
 * for it.
 */
package com.peltador.android.ads

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.ads.usecase.AdPositions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.AdViewState

class SectionFrontAdsViewModel(
    private val adManager: SectionFrontAdManager,
    val sectionFrontName: String
) : ViewModel() {

    interface SectionFrontAdFactory {
        fun create(sectionFrontName: String): SectionFrontAdsViewModel
    }

    private var adCache: MutableMap<Int, Flow<AdViewState>> = mutableMapOf()

    fun getAdFlow(position: Int): Flow<AdViewState>? = adCache[position]

    fun initAdCache(sectionFrontAdCount: Int) {
        viewModelScope.launch {
            adManager.initCriticalTargeting(sectionFrontName)
            // If no page context is returned, no slot is cached and getAdFlow stays null for every
            // position.
            adManager.getPageContext(sectionFrontName)?.let { pageContext ->
                for (i in 0 until sectionFrontAdCount) {
                    val isLastIndex = i == sectionFrontAdCount - 1
                    // The last slot is named bottom and the rest midN, so a count of 3 yields
                    // mid1, mid2, bottom, and a count of 1 yields only bottom.
                    val position = when (isLastIndex) {
                        true -> AdPositions.CustomAdPosition("bottom")
                        false -> AdPositions.CustomAdPosition("mid${i + 1}")
                    }
                    adCache[i] = adManager.prefetchAd(position, pageContext.pageviewId)
                        .map {
                            it.adViewState
                        }.also {
                            // The mapped flow is collected as a child of the launched coroutine,
                            // so that collection lasts until it finishes or viewModelScope is
                            // cancelled.
                            it.launchIn(this)
                        }
                }
            }
        }
    }

}
