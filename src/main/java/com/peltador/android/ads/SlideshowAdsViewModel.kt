/*
 * Builds a slideshow's slide list by inserting ad placeholder slides among the image slides, then
 * prefetches an ad for each placeholder. buildSlides passes its ad slides to prefetchAds.
 * prefetchAds requests an ad for a content path built from the section names, then caches one
 * StateFlow per ad number. getAdFlow and isAdLoaded read that cache and fall back to the Empty
 * state for numbers not yet cached.
 */
package com.peltador.android.ads

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.ads.usecase.AdPositions
import com.peltador.android.api.cms.SlideshowAsset
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.AdViewState
import java.util.Locale

class SlideshowAdsViewModel(
    private val slideshowAdManager: ContentAdManager
) : ViewModel() {

    /**
     * Keys are the 1-based ad numbers assigned in buildSlides, not image indexes.
     */
    private var adCache: MutableMap<Int, StateFlow<AdViewState>> = mutableMapOf()

    fun getAdFlow(index: Int): StateFlow<AdViewState> {
        // For an uncached number this returns a new Empty flow that is not stored, so a caller
        // holding it won't see a later prefetch.
        return adCache[index] ?: MutableStateFlow(AdViewState.Empty)
    }

    fun buildSlides(
        asset: SlideshowAsset,
        contentUri: String?
    ): List<SlideshowSlide> {

        val slides = asset.slideshow?.slides.orEmpty()

        // Insert an ad placeholder slide before each image at an ad position
        val items = mutableListOf<SlideshowSlide>()
        var adCount = 1
        slides.forEachIndexed { index, _ ->
            if (ContentAdManager.isAdPosition(index)) {
                // Ads are numbered from 1 in order of appearance. If isAdPosition held for indexes
                // 2 and 5, the list would be Image(0), Image(1), Ad(1), Image(2), Image(3),
                // Image(4), Ad(2), Image(5).
                items.add(SlideshowSlide.Ad(adCount++))
            }
            items.add(SlideshowSlide.Image(index))
        }
        prefetchAds(
            items.filterIsInstance<SlideshowSlide.Ad>(),
            asset.sectionContentName,
            asset.subsectionContentName,
            contentUri
        )
        return items
    }

    fun isAdLoaded(index: Int): Boolean {
        // A cached flow still at its Loading initial value counts as loaded, since only Empty is
        // treated as not loaded.
        return (adCache[index]?.value ?: AdViewState.Empty) != AdViewState.Empty
    }

    fun prefetchAds(adSlides: List<SlideshowSlide>, sectionName: String?, subSectionName: String?, contentUri: String?) {
        if (adSlides.isEmpty()) return
        viewModelScope.launch {
            // Null or empty names are skipped and the result is lowercased, so section News with a
            // null subsection gives /news.
            val contentPath = buildString {
                if (!sectionName.isNullOrEmpty()) {
                    append("/$sectionName")
                }
                if (!subSectionName.isNullOrEmpty()) {
                    append("/$subSectionName")
                }
            }.lowercase(Locale.ROOT)
            slideshowAdManager.requestAd(contentPath, contentUri.orEmpty())
            slideshowAdManager.getPageContext(null)?.let { pageContext ->
                adSlides.forEach {
                    // Eagerly starts collecting at once, and the flow holds Loading until the
                    // first mapped state arrives. The slot name uses the ad number, for example
                    // mid1.
                    adCache[it.index] = slideshowAdManager
                        .prefetchAd(AdPositions.CustomAdPosition("mid${it.index}"), pageContext.pageviewId)
                        .map { state ->
                            state.adViewState
                        }.stateIn(
                            viewModelScope,
                            SharingStarted.Eagerly,
                            AdViewState.Loading
                        )
                }
            }
        }
    }

    sealed class SlideshowSlide(open val index: Int) {
        data class Ad(override val index: Int) : SlideshowSlide(index)
        data class Image(override val index: Int) : SlideshowSlide(index)
    }
}
