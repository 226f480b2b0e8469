/*
 * Wraps an inline ad view inside a list item and drives an ArticleFrontAdPresenter through request
 * and release, guarded by a small state machine. bind asks the presenter for an ad and starts
 * watching layout changes. unbind, also reached through recycle, stops watching and releases the
 * slot. When the presenter reports completion, listeners get a size of (0, 0), and later height
 * changes report the view's real width and height. Nothing in this class sets DESTROYED, yet that
 * state blocks both bind and unbind.
 */
package com.peltador.android.hybrid.ad

import android.graphics.Color
import android.view.View
import com.peltador.android.ad.ui.presenter.ArticleFrontAdPresenter
import unnamed.AdCache
import unnamed.ArticleFrontAdMVPView
import unnamed.HybridAdOverlay
import unnamed.HybridAdViewHolder
import unnamed.ViewIds

class RealHybridAdViewHolder(private val itemView: View, private val adPresenter: ArticleFrontAdPresenter) : HybridAdViewHolder {

    companion object {
        enum class AdState { CREATED, REQUESTED, CLEARED, DESTROYED }

        private fun RealHybridAdViewHolder.onBindComplete() {
            notifyListenersEmptySize()
        }

        private fun RealHybridAdViewHolder.onLayoutChange(thisView: View, left: Int, top: Int, right: Int, bottom: Int,
                                                          oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {

            listeners.forEach {
                // Fires only when the height changed and the new height is nonzero. For example,
                // going from 0 to 250 tall reports the size, while collapsing to 0 reports
                // nothing.
                if (oldBottom - oldTop != bottom - top && bottom - top != 0) {
                    it.onAdSizeChanged(adId, Pair(thisView.width, thisView.height))
                }
            }
        }
    }

    private var adState = RealHybridAdViewHolder.Companion.AdState.CREATED

    private var adId: String = "NOT_SET"

    private var position: Int = -1

    private val listeners = mutableListOf<HybridAdOverlay.AdListener>()

    private val layoutChangeListener = View.OnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        onLayoutChange(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
    }

    /**
     * The cast throws ClassCastException if the root view is not an ArticleFrontAdMVPView.
     */
    private val adView = itemView.findViewById<View>(ViewIds.articleFront_inlineAd_rootView) as ArticleFrontAdMVPView

    init {
        adPresenter.attachView(adView)
        adState = RealHybridAdViewHolder.Companion.AdState.CREATED
        itemView.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun recycle(cache: AdCache) {
        unbind(cache)
    }

    override fun bind(cache: AdCache, adId: String, position: Int) {

        // A holder already in REQUESTED ignores repeat binds, so the listener is not added twice
        // and no duplicate request is made until unbind moves it to CLEARED.
        if (adState != RealHybridAdViewHolder.Companion.AdState.REQUESTED && adState != RealHybridAdViewHolder.Companion.AdState.DESTROYED) {
            itemView.addOnLayoutChangeListener(layoutChangeListener)
            this.adId = adId
            this.position = position
            // When the presenter calls back, listeners first receive a (0, 0) size.
            adPresenter.requestAd(cache, position, { onBindComplete() })
            adState = RealHybridAdViewHolder.Companion.AdState.REQUESTED
        }
    }

    override fun unbind(cache: AdCache) {
        // Repeated unbinds are no-ops once the state is CLEARED, so the slot is released only once
        // per bind.
        if (adState != RealHybridAdViewHolder.Companion.AdState.CLEARED && adState != RealHybridAdViewHolder.Companion.AdState.DESTROYED) {
            itemView.removeOnLayoutChangeListener(layoutChangeListener)
            adPresenter.releaseAdSlot(cache, position)
            adState = RealHybridAdViewHolder.Companion.AdState.CLEARED
        }
    }

    override fun currentState(): RealHybridAdViewHolder.Companion.AdState {
        return adState
    }

    override fun addListener(listener: HybridAdOverlay.AdListener) {
        listeners.add(listener)
    }

    override fun view(): View {
        return itemView
    }

    override fun getAdId(): String {
        return adId
    }

    private fun RealHybridAdViewHolder.notifyListenersEmptySize() {
        listeners.forEach {
            it.onAdSizeChanged(adId, Pair(0, 0))
        }
    }
}
