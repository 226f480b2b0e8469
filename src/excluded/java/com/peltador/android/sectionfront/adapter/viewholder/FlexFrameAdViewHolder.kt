/*
 * Puts a cached inline ad view into a section-front list row. bindAsset stores the row's position.
 * requestAd fetches that slot from an AdCache on the IO dispatcher, then bindAd attaches the
 * returned view to the loading container and starts it loading. When debugging is enabled, it also
 * adds colored highlights and a size overlay. releaseAd reports the position back to the cache and
 * empties the container. bindAsset must run before requestAd, or the fetch uses position -1.
 */
package com.peltador.android.sectionfront.adapter.viewholder

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.gms.ads.AdSize
import com.peltador.android.ad.cache.SlotCacheParams
import com.peltador.android.ad.cache.AdCache
import com.peltador.android.sectionfront.adapter.model.FlexFrameAdItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ArticleItem
import unnamed.FlexFrameDebugger
import unnamed.InlineAdView
import unnamed.R

class FlexFrameAdViewHolder(
    itemView: View,
    private val flexFrameUtils: FlexFrameDebugger
) :
    BaseViewHolder(itemView) {

    val advertisementLabel: TextView =
        itemView.findViewById(R.id.sectionFront_inlineAd_advertisementLabel)
    private val rootView: View = itemView.findViewById(R.id.sectionFront_inlineAd_rootView)
    private val loadingContainer: RelativeLayout =
        itemView.findViewById(R.id.sectionFront_inlineAd_loadingContainer)

    private val spacer: View = itemView.findViewById(R.id.sectionFront_inlineAd_spacer)

    /**
     * Stays -1 until bindAsset receives a FlexFrameAdItem; other item types keep the previous
     * value.
     */
    private var adPosition = -1
    fun getAdPosition() = adPosition

    private fun addDebugOverlay(adView: InlineAdView, adSize: AdSize) {
        flexFrameUtils.highlightYellow(rootView)
        flexFrameUtils.highlightGreen(loadingContainer)
        flexFrameUtils.highlightCyan(advertisementLabel)
        flexFrameUtils.highlightMagenta(adView)
        // The returned view is centered in the loading container, over the ad.
        val size = flexFrameUtils.createAdDebugOverlay(adSize)
        val lp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT)

        }
        size.layoutParams = lp
        loadingContainer.addView(size)
    }

    private fun clearAdViews() {
        loadingContainer.removeAllViews()
        loadingContainer.invalidate()
    }

    private fun bindAd(slot: SlotCacheParams) {
        // Old ad views are removed first so a reused row never shows two ads; the row stays hidden
        // if the slot holds no cached view.
        clearAdViews()
        hide(itemView)

        val adView = slot.cache ?: return
        val adSize = adView.adSize
        // Keeps layout params the view already has, cast as RelativeLayout params; otherwise the
        // view gets full width, wrapped height and horizontal centering.
        val layoutParams = (adView.layoutParams as RelativeLayout.LayoutParams?) ?: RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        }

        // The label and spacer appear only for sizes the debugger matches as flex-frame sizes.
        if (flexFrameUtils.matchesFlexFrameSize(adSize)) {
            show(advertisementLabel, spacer)
        } else {
            hide(advertisementLabel, spacer)
        }

        adView.layoutParams = layoutParams
        loadingContainer.addView(adView)
        show(itemView)
        if (flexFrameUtils.isDebugEnabled()) {
            addDebugOverlay(adView, adSize)
        }
        // Loading starts only after the view is attached and the row is visible.
        adView.loadAd()
    }

    override fun bindAsset(sectionAdapterItem: ArticleItem) {
        if (sectionAdapterItem is FlexFrameAdItem) {
            adPosition = sectionAdapterItem.position
        }
    }

    override fun onRecycle() {
        super.onRecycle()
        loadingContainer.removeAllViews()
    }

    override fun clearImage() {
    }

    fun releaseAd(adViewCache: AdCache?) {
        adViewCache?.onPageChanged(adPosition)
        clearAdViews()
    }

    suspend fun requestAd(adViewCache: AdCache?) {
        if (adViewCache == null) {
            // With no cache, the row's visibility is left as it was and only the container is
            // emptied.
            releaseAd(adViewCache)
        } else {
            try {
                val slotParams = withContext(Dispatchers.IO) {
                    adViewCache.fetchAd(getAdPosition())
                }
                // A null slot, like any failure other than cancellation, leaves the row visible
                // but empty.
                if (slotParams != null) {
                    bindAd(slotParams)
                } else {
                    clearAdViews()
                    show(itemView)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (th: Throwable) {
                clearAdViews()
                show(itemView)
            }
        }
    }
}
