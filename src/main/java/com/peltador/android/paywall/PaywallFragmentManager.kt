package com.peltador.android.paywall

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.peltador.android.api.cms.Asset
import com.peltador.android.messaging.api.TruncatorResponse
import com.peltador.android.meter.MeterServiceResponse

/**
 * Shows and tracks the paywall fragment of an article screen, and holds the last meter and
 * truncator answers that the article gateway binds.
 */
interface PaywallFragmentManager {

    fun createPaywallFragment(asset: Asset, pageType: String?): Fragment

    fun showPaywall(fragment: Fragment, fragmentManager: FragmentManager)

    /** Shows the paywall fragment created last. */
    fun showPaywall()

    fun isShowing(): Boolean

    fun setActive(active: Boolean)

    fun resume()

    fun setMeterEnabled(enabled: Boolean)

    fun onPause(releasable: Releasable)

    fun onResume(releasable: Releasable)

    fun getMeterServiceResponse(): MeterServiceResponse?

    fun getTruncatorResponse(): TruncatorResponse?
}
