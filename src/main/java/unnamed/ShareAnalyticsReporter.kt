/*
 * Turns each share-sheet step into one ET2 event. Every public method is a thin call to send,
 * which fixes the module name to share-sheet. send sorts its arguments into a module block (label,
 * region, element) and a share block (key, url, flags). et2Scope is the only state, so the calls
 * do not depend on one another.
 */
package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/**
 * Reports the share sheet to ET2 on the current page: the sheet shown (an impression) and each way
 * of sharing taken from it (interactions), with where it was opened from ([analyticsSource] and
 * the source label), the shared item's key and link, and whether a screenshot or a kebab
 * recirculation menu was shared.
 */
class ShareAnalyticsReporter(private val et2Scope: ET2Scope) {

    /**
     * Only this method forwards modalProperties.extras instead of the screenshot and kebab flags;
     * platform is left null.
     */
    fun reportModalShown(
        sourceLabel: String?,
        modalProperties: ShareModalProperties,
        analyticsSource: String?,
    ) = send(
        Et2Event.Impression(),
        action = "share-modal-shown",
        analyticsSource = analyticsSource,
        sourceLabel = sourceLabel,
        shareKey = modalProperties.shareKey,
        url = modalProperties.url,
        extras = modalProperties.extras,
    )

    /**
     * The gift modal passes no sourceLabel or shareKey, so label and key go out as null, and
     * source fills region.
     */
    fun reportGiftModalShown(
        source: String?,
        url: String,
        isScreenshot: Boolean,
        isKebabRecirc: Boolean,
    ) = send(
        Et2Event.Impression(),
        action = "gift-modal-shown",
        analyticsSource = source,
        url = url,
        extras = flags(isScreenshot, isKebabRecirc),
    )

    /**
     * The resource is sent as share.url and the platform name as element.platform, under the
     * action share.
     */
    fun reportPlatformShare(
        platform: String,
        resource: String,
        analyticsSource: String?,
        sourceLabel: String?,
        shareKey: String?,
        isScreenshot: Boolean,
        isKebabRecirc: Boolean,
    ) = send(
        Et2Event.Interaction(),
        action = "share",
        platform = platform,
        analyticsSource = analyticsSource,
        sourceLabel = sourceLabel,
        shareKey = shareKey,
        url = resource,
        extras = flags(isScreenshot, isKebabRecirc),
    )

    /**
     * Has the same fields as reportPlatformShare; only the action app-not-installed tells the two
     * apart. Note that resource comes after shareKey in this parameter list.
     */
    fun reportAppNotInstalled(
        platform: String,
        analyticsSource: String?,
        sourceLabel: String?,
        shareKey: String?,
        resource: String,
        isScreenshot: Boolean,
        isKebabRecirc: Boolean,
    ) = send(
        Et2Event.Interaction(),
        action = "app-not-installed",
        platform = platform,
        analyticsSource = analyticsSource,
        sourceLabel = sourceLabel,
        shareKey = shareKey,
        url = resource,
        extras = flags(isScreenshot, isKebabRecirc),
    )

    /**
     * The share subject travels in share.url; no platform is set.
     */
    fun reportCopyLink(
        analyticsSource: String?,
        sourceLabel: String?,
        shareKey: String?,
        shareSubject: String,
        isScreenshot: Boolean,
        isKebabRecirc: Boolean,
    ) = send(
        Et2Event.Interaction(),
        action = "copy-link",
        analyticsSource = analyticsSource,
        sourceLabel = sourceLabel,
        shareKey = shareKey,
        url = shareSubject,
        extras = flags(isScreenshot, isKebabRecirc),
    )

    /**
     * platform is null here because this method takes no platform argument.
     */
    fun reportNativeShare(
        resource: String,
        analyticsSource: String?,
        sourceLabel: String?,
        shareKey: String?,
        isScreenshot: Boolean,
        isKebabRecirc: Boolean,
    ) = send(
        Et2Event.Interaction(),
        action = "native-share",
        analyticsSource = analyticsSource,
        sourceLabel = sourceLabel,
        shareKey = shareKey,
        url = resource,
        extras = flags(isScreenshot, isKebabRecirc),
    )

    /**
     * Shares under the action share like reportPlatformShare, but with the fixed platform
     * instagram-story, and it carries is_screenshot without is_kebab_recirc.
     */
    fun reportInstagramStoryShare(
        analyticsSource: String?,
        sourceLabel: String?,
        shareKey: String?,
        url: String,
        isScreenshot: Boolean,
    ) = send(
        Et2Event.Interaction(),
        action = "share",
        platform = "instagram-story",
        analyticsSource = analyticsSource,
        sourceLabel = sourceLabel,
        shareKey = shareKey,
        url = url,
        extras = listOf("is_screenshot" to isScreenshot),
    )

    /**
     * Example: flags(true, false) gives [is_screenshot to true, is_kebab_recirc to false], which
     * send spreads into the share block.
     */
    private fun flags(isScreenshot: Boolean, isKebabRecirc: Boolean): List<Pair<String, Any?>> =
        listOf("is_screenshot" to isScreenshot, "is_kebab_recirc" to isKebabRecirc)

    /**
     * The defaults of null and an empty list let each caller name only the fields its event has.
     */
    private fun send(
        event: Et2Event,
        action: String,
        platform: String? = null,
        analyticsSource: String? = null,
        sourceLabel: String? = null,
        shareKey: String? = null,
        url: String? = null,
        extras: List<Pair<String, Any?>> = emptyList(),
    ) {
        // Example: reportCopyLink('home', 'menu', 'k', 's', true, false) sends module {name
        // share-sheet, label menu, region home, element {name copy-link, platform null}} and share
        // {key k, url s, is_screenshot true, is_kebab_recirc false}. Null values are handed to
        // EventParams as they are.
        et2Scope.sendEvent(
            event,
            EventParams(
                "module" to EventParams(
                    "name" to "share-sheet",
                    "label" to sourceLabel,
                    "region" to analyticsSource,
                    "element" to EventParams("name" to action, "platform" to platform),
                ),
                "share" to EventParams("key" to shareKey, "url" to url, *extras.toTypedArray()),
            ),
        )
    }
}
