/*
 * Wraps an inline ad view, attaching it to its presenter once at construction and then loading and
 * releasing ads through a small state machine. bind requests an ad only when none is already
 * requested, storing the id and position and starting to watch layout changes. unbind releases the
 * ad at the stored position and stops watching. Height changes to a nonzero value are passed to
 * the size listener as the ad id plus the view's width and height.
 */
package com.peltador.android.hybrid.ad

import android.graphics.Color
import android.view.View
import com.peltador.android.R
import com.peltador.android.ad.ui.views.ArticleFrontAdMVPView
import com.peltador.android.logger.Logger
import com.peltador.android.logger.LoggerBuilder
import unnamed.AdCache
import unnamed.ArticleFrontAdPresenter

class HybridAdViewHolder(val itemView: View, private val adPresenter: ArticleFrontAdPresenter) {

    companion object {

        private val logger = LoggerBuilder(Logger.Type.ANDROID).build()

        enum class AdState {
            CREATED,
            REQUESTED,
            CLEARED,
            DESTROYED
        }
    }

    var adState = AdState.CREATED
        private set

    var adId = "NOT_SET"
        private set

    var adSizeChangedListener: HybridAdOverlayView.AdSizeChangedListener? = null

    private val layoutChangeListener = object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
        ) {
            val currentHeight = bottom - top
            val oldHeight = oldBottom - oldTop
            // Zero heights are skipped, so a change from 0 to 250 is reported but 250 to 0 is not.
            adSizeChangedListener?.let { listener ->
                if (oldHeight != currentHeight && currentHeight != 0) {
                    listener.onAdSizeChanged(adId, view.width to view.height)
                }
            }
        }
    }
    /**
     * Stays -1 until bind stores a position.
     */
    private var position = -1

    private var adView = itemView.findViewById<View>(R.id.articleFront_inlineAd_rootView) as ArticleFrontAdMVPView

    init {
        adPresenter.attachView(adView)
        adState = AdState.CREATED
        itemView.setBackgroundColor(Color.TRANSPARENT)
    }

    fun bind(cache: AdCache, adId: String, position: Int) {
        // A repeated bind while REQUESTED does nothing, while a bind after unbind (CLEARED) loads
        // again.
        if (adState != AdState.REQUESTED && adState != AdState.DESTROYED) {
            logger.v("bind: $adId")
            itemView.addOnLayoutChangeListener(layoutChangeListener)
            this.adId = adId
            this.position = position
            adPresenter.loadAd(cache, position)
            adState = AdState.REQUESTED
        }
    }

    fun unbind(cache: AdCache) {
        // Calling unbind twice releases only once, because the first call sets CLEARED.
        if (adState != AdState.CLEARED && adState != AdState.DESTROYED) {
            logger.v("unbind: $adId")
            itemView.removeOnLayoutChangeListener(layoutChangeListener)
            adPresenter.releaseAd(cache, position)
            adState = AdState.CLEARED
        }
    }

    /**
     * Recycling is only an unbind, so the holder can be bound again afterwards.
     */
    fun recycle(cache: AdCache) {
        unbind(cache)
    }
}
