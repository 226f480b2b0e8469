package com.peltador.android

import unnamed.AnalyticsTracker
import unnamed.d5f

/**
 * Lets the view model collapse its content first; if nothing was collapsed,
 * disables this callback and passes the back press on to the dispatcher.
 */
internal suspend fun SingleArticleActivity.handleBackPressedCollapse(callback: d5f) {
    val viewModel = viewModel
    val handledCollapse = viewModel.handleCollapse(hybridEventListener())
    AnalyticsTracker.d(mapOf("handled_collapse" to handledCollapse))
    // Logged for both outcomes; a true result consumes the press, and nothing is forwarded.
    if (handledCollapse) return
    onBackNotHandled()
    callback.h()
    onBackPressedDispatcher.l()
}
