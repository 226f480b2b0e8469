/*
 * Sends analytics events for the GDPR cookie banner and snackbar through an EventTrackerClient,
 * using a page context that callers must set first. Each track method sends nothing while that
 * context is null, so events raised before setPageContext or after clearPageContext are silently
 * dropped. The banner events share the "gdpr cookie banner v2" category and the "bottom" action,
 * and differ in asset type and label.
 */
package com.peltador.android.purr.ui.gdpr.banner.presenter

import com.peltador.android.analytics.eventtracker.EventAction
import com.peltador.android.analytics.eventtracker.EventAssetInfo
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.eventtracker.context.PageContextWrapper
import com.peltador.android.eventtracker.model.EventType

class GdprBannerAnalytics(private val eventTrackerClient: EventTrackerClient) {

    /**
     * Set by setPageContext and cleared by clearPageContext; each send reads it once through let,
     * so an event uses whatever context is current when it is called.
     */
    private var pageContext: PageContextWrapper? = null

    fun setPageContext(pageContext: PageContextWrapper) {
        this.pageContext = pageContext
    }

    /**
     * Unlike the other banner actions, the label may be null here, and this is the only event that
     * carries a URL in its asset info.
     */
    fun trackGotoCookiePolicy(title: String, label: String?, url: String) {
        pageContext?.let {
            eventTrackerClient.sendEvent(
                it,
                EventType.EventParams(),
                EventAction(
                    category = "gdpr cookie banner v2",
                    subject = title,
                    action = "bottom",
                    assetInfo = EventAssetInfo(
                        label = label,
                        url = url,
                        type = "goto-cookiepolicy"
                    )
                )
            )
        }
    }

    fun trackManageTrackers(title: String, buttonTitle: String) {
        pageContext?.let {
            eventTrackerClient.sendEvent(
                it,
                EventType.EventParams(),
                EventAction(
                    category = "gdpr cookie banner v2",
                    subject = title,
                    action = "bottom",
                    assetInfo = EventAssetInfo(
                        label = buttonTitle,
                        type = "goto-cookiepolicy-managetrackers"
                    )
                )
            )
        }
    }

    fun trackOptIn(title: String, label: String) {
        pageContext?.let {
            eventTrackerClient.sendEvent(
                it,
                EventType.EventParams(),
                EventAction(
                    category = "gdpr cookie banner v2",
                    subject = title,
                    action = "bottom",
                    assetInfo = EventAssetInfo(
                        label = label,
                        type = "opt-in"
                    )
                )
            )
        }
    }

    /**
     * The label is always the fixed string "X" rather than a button title supplied by the caller.
     */
    fun trackDismiss(title: String) {
        pageContext?.let {
            eventTrackerClient.sendEvent(
                it,
                EventType.EventParams(),
                EventAction(
                    category = "gdpr cookie banner v2",
                    subject = title,
                    action = "bottom",
                    assetInfo = EventAssetInfo(
                        label = "X",
                        type = "dismiss"
                    )
                )
            )
        }
    }

    /**
     * Sent as an ErrorEventType with only a category and subject, and no action or asset info.
     */
    fun trackSnackbar(message: String) {
        pageContext?.let {
            eventTrackerClient.sendEvent(
                it,
                EventType.ErrorEventType(),
                EventAction(
                    category = "gdpr snackbar message",
                    subject = message
                )
            )
        }
    }

    /**
     * Like the snackbar event, this is sent as an ErrorEventType rather than EventParams, but it
     * keeps the banner category and "bottom" action, with no asset info.
     */
    fun trackBannerShown(title: String) {
        pageContext?.let {
            eventTrackerClient.sendEvent(
                it,
                EventType.ErrorEventType(),
                EventAction(
                    category = "gdpr cookie banner v2",
                    subject = title,
                    action = "bottom"
                )
            )
        }
    }

    /**
     * After this runs, every track call does nothing until setPageContext is called again.
     */
    fun clearPageContext() {
        pageContext = null
    }
}
