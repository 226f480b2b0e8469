package com.peltador.android.widget.domain

import com.peltador.navigation.deeplink.DeepLinkManager

/**
 * Validates deep links used as widget click targets.
 *
 * Reuses [DeepLinkManager] rules, plus a small allowlist of tab roots.
 */
object WidgetNavigationTargetValidator {

    /**
     * Bare tab-root URIs accepted in addition to the [DeepLinkManager] rules.
     */
    private val allowedNytimesTabUris = setOf(
        "nytimes://play",
        "nytimes://listen"
    )

    @JvmStatic
    fun isValidShortcutTarget(raw: String?): Boolean {
        // Null and whitespace-only input both become empty and are rejected.
        val trimmed = raw?.trim().orEmpty()
        if (trimmed.isEmpty()) return false
        return when {
            // Exact string match: a variant such as a trailing slash is not matched here and falls
            // through to the DeepLinkManager checks.
            trimmed in allowedNytimesTabUris -> true
            DeepLinkManager.isNYTUri(trimmed) -> true
            DeepLinkManager.isWebUrl(trimmed) -> true
            else -> false
        }
    }

    /**
     * Prefer [assetUrl] when it is a valid target, otherwise fall back to [assetUri].
     */
    @JvmStatic
    fun isValidStoryTarget(assetUri: String, assetUrl: String?): Boolean {
        // A blank or invalid assetUrl falls back to checking assetUri.
        val urlTrim = assetUrl?.trim().orEmpty()
        if (urlTrim.isNotEmpty() && isValidShortcutTarget(urlTrim)) {
            return true
        }
        return isValidShortcutTarget(assetUri)
    }
}
