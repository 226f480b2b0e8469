/*
 * Turns a breaking news alert, or a loose text and link, into calls on a NotificationStyler that
 * decorate one NotificationCompat.Builder. populateAlert runs the headline step before the link
 * step, so the provider sees calls in that order on the same builder. Each step finds the link
 * again through getAlertUrl. The class keeps no state between calls.
 */
package com.peltador.android.notification

import androidx.core.app.NotificationCompat
import com.peltador.android.push.BreakingNewsAlert

// adds save and share actions to the builder through the provider
class NotificationContentBuilder {

    private fun addAlertHeadline(
        provider: NotificationStyler,
        builder: NotificationCompat.Builder,
        alert: BreakingNewsAlert
    ) {
        // The asset branch wins whenever assetId is positive, even when a link exists. An id of
        // zero or below falls through to the link check, and with no link nothing is applied.
        when {
            alert.assetId > 0L -> provider.applyWhenAndText(
                builder,
                alert.assetId, alert.assetUri ?: ""
            )
            alert.getAlertUrl() != null ->
                provider.applyTitle(builder, alert.getAlertUrl()!!)
        }
    }

    private fun addAlertLink(
        provider: NotificationStyler,
        builder: NotificationCompat.Builder,
        alert: BreakingNewsAlert
    ) {
        if (alert.getAlertUrl() != null) {
            provider.applyTitleAndText(
                builder,
                alert.title ?: "",
                alert.getAlertUrl()!!
            )
        }
    }

    // Convenience function because url values may be null or blank
    private fun isNotBlankText(text: String?): Boolean {
        return text != null && !text.isBlank()
    }

    /**
     * Picks url before alternateUrl and skips blank values. For example, url "  " with
     * alternateUrl "b" gives "b". If both are null or blank, the result is null and both
     * link-based calls are skipped.
     */
    private fun BreakingNewsAlert.getAlertUrl(): String? {
        return when {
            isNotBlankText(url) -> url
            isNotBlankText(alternateUrl) -> alternateUrl
            else -> null
        }
    }

    fun populateAlert(
        provider: NotificationStyler,
        builder: NotificationCompat.Builder,
        bna: BreakingNewsAlert
    ) {
        addAlertHeadline(provider, builder, bna)
        addAlertLink(provider, builder, bna)
    }

    // adds save and share actions for the given link, if there is one
    fun addLinkActions(
        provider: NotificationStyler,
        builder: NotificationCompat.Builder,
        text: String?,
        urlString: String?
    ) {
        // A null or blank link adds nothing. Otherwise applyTitle runs before applyTitleAndText,
        // and a null text becomes an empty string.
        if (!urlString.isNullOrBlank()) {
            provider.applyTitle(builder, urlString)
            provider.applyTitleAndText(builder, text ?: "", urlString)
        }
    }
}
