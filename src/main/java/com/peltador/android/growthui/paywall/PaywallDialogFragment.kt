package com.peltador.android.growthui.paywall

import kotlinx.coroutines.CoroutineScope
import unnamed.HiltFragment
import unnamed.SaleManager
import unnamed.SaleTracker

/**
 * The paywall shown over a screen. Nothing shows it or its content; it holds the sale's
 * manager and tracker and the app's coroutine scope, which the fragment component
 * (unnamed.PaywallDialogFragmentInjector) sets on the first attach.
 */
class PaywallDialogFragment : HiltFragment() {

    lateinit var saleManager: SaleManager

    lateinit var saleTracker: SaleTracker

    lateinit var coroutineScope: CoroutineScope
}
