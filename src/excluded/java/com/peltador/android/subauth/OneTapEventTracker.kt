/*
 * Turns one-tap sign-in callbacks into analytics events, and on the hidden-progress callback also
 * tells the login controller the login finished. Each callback asks the page-context provider for
 * a context at the moment it sends, so events carry the page context current then rather than one
 * captured at construction.
 */
package com.peltador.android.subauth

import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.analytics.eventtracker.EventAction
import com.peltador.android.entitlements.LoginController
import com.peltador.android.eventtracker.context.PageContextWrapper
import com.peltador.android.eventtracker.model.EventType as TrackingEvent
import com.peltador.android.subauth.onetap.OneTapCallback
import com.peltador.android.subauth.onetap.OneTapResult
import com.peltador.android.subauth.smartlock.SmartLockTask
import javax.inject.Provider
class OneTapEventTracker(
    private val eCommClient: LoginController,
    private val eventTrackerClient: EventTrackerClient,
    private val pageContextWrapper: Provider<PageContextWrapper>
) : OneTapCallback {
    /**
     * The result is never inspected, so success and failure send identical parameters, category
     * and action.
     */
    override fun onResult(oneTapFlowResult: OneTapResult) {
        // currently sending exit for all cases
        eventTrackerClient.sendEvent(
            pageContextWrapper.get(),
            TrackingEvent.EventParams(),
            EventAction("one-tap lire", "exit")
        )
    }

    /**
     * Dismissal is the one callback sent with the error event type rather than plain parameters.
     */
    override fun onDismiss() {
        eventTrackerClient.sendEvent(
            pageContextWrapper.get(),
            TrackingEvent.ErrorEventType(),
            EventAction("one-tap lire", "Sign in with Google")
        )
    }

    override fun setProgressVisible(visible: Boolean) {
        // This event goes out before the controller call below for both values of visible, with
        // the flag carried as productEvent.
        eventTrackerClient.sendEvent(
            pageContextWrapper.get(),
            TrackingEvent.EventParams(),
            EventAction(category = "login", action = "google", productEvent = visible)
        )

        // Report the completed login to the login controller
        if (!visible) {
            // Only the false case tells the controller the login completed. Showing progress sends
            // the event and nothing else.
            eCommClient.onSmartLockResult(SmartLockTask.Result.LOGIN_COMPLETE)
        }
    }

    companion object
}
