/*
 * Applies meter results to the host activity: header visibility and overlay scrolling only when it
 * is an ArticleFrontActivity, and finishing the activity on any meter update.
 */
package com.peltador.android.paywall

import android.app.Activity
import com.peltador.android.articlefront.ArticleFrontActivity
import com.peltador.android.meter.MeterEventListener

class MeterActivityHandler(private val activity: Activity) : MeterEventListener {

    fun applyMeterState(canShowHeader: Boolean, canScroll: Boolean, overlayAlpha: Int) {
        with(activity as? ArticleFrontActivity) {
            this?.showHeader(canShowHeader)
            this?.setOverlayScrollPermissions(canScroll, overlayAlpha)
        }
    }

    override fun notifyUpdate() {
        activity.finish()
    }
}
