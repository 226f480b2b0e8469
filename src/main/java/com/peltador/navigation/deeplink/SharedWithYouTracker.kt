package com.peltador.navigation.deeplink

import unnamed.ArticleCacheDao as ArticleResolver
import unnamed.ArticleUrl
import unnamed.Logger
import unnamed.SharedWithYouArticle
import unnamed.SharedWithYouRecord
import unnamed.SharedWithYouStore as SharedWithYouRepository

/**
 * Service for tracking and retrieving shared articles from various apps.
 * Centralizes the logic for recording shares and loading them for display.
 */
class SharedWithYouTracker(
    private val shareRepository: SharedWithYouRepository,
    private val articleResolver: ArticleResolver
) {
    /**
     * Clear all tracked shares.
     */
    suspend fun clearTrackedShares() {
        shareRepository.clearAll()
    }

    /**
     * Get recently shared articles for display.
     *
     * @param limit Maximum number of recent shares to retrieve
     * @return List of shared article models for UI display
     */
    suspend fun getRecentShares(
        limit: Int
    ): List<SharedWithYouArticle> {
        // Article details are resolved on each read. A record with no resolvedUri or no cached
        // article has a null image, and an empty headline becomes a null title.
        return shareRepository.getRecent(limit).map { record ->
            val article = record.resolvedUri?.let { articleResolver.findByUri(it) }

            SharedWithYouArticle(
                resolvedUri = record.resolvedUri,
                originalUrl = record.url,
                title = article?.headline?.ifEmpty { null },
                imageUrl = article?.imageUrl,
                sharedSource = record.sharedSource,
                sharedAppLabel = record.sharedSourceLabel,
                sharedAt = record.sharedAt,
            )
        }
    }

    /**
     * Track a shared article if it came from a supported app.
     *
     * @param url The article URL that was shared
     * @param referrer The share source (package name or app ID)
     */
    suspend fun trackIfSharedWithYou(
        url: ArticleUrl,
        referrer: String?
    ) {
        // A null referrer records nothing; only a referrer from a known sharing app is stored.
        val referrerValue = referrer ?: return

        // Check if the referrer matches any of our supported sharing app packages
        val matchedPackage = sharingAppPackages.firstOrNull { packageName ->
            referrerValue.contains(packageName)
        } ?: run {
            Logger.logDebug(message = "SharedWithYou: Not a sharing app referrer: %s", referrerValue)
            return
        }

        // Get a friendly display name for the app
        val appLabel = appDisplayNames.entries
            .firstOrNull { referrerValue.contains(it.key) }
            ?.value
            ?: referrerValue.substringBefore(".").replaceFirstChar { it.uppercase() }

        val canonicalUrl = url.canonicalize()
        Logger.logDebug(message = "SharedWithYou: Tracking shared article from %s: %s", appLabel, canonicalUrl)

        // Looked up by the canonical URL. An uncached article still gets a record, with a null
        // resolvedUri.
        val cachedItem = articleResolver.findByUrlBase(canonicalUrl)
        val resolvedUri = cachedItem?.uri

        if (resolvedUri != null) {
            Logger.logDebug(message = "SharedWithYou: Article already in cache with URI: %s", resolvedUri)
        }

        // urlBase holds the canonical form and url the URL as received. sharedSource is the
        // full referrer, not the matched package.
        val record = SharedWithYouRecord(
            urlBase = canonicalUrl,
            url = url.url,
            sharedSource = referrerValue,
            sharedSourceLabel = appLabel,
            resolvedUri = resolvedUri,
            sharedAt = System.currentTimeMillis(),
            sharedToUserId = "anonymous",
        )
        shareRepository.insertEntry(record)
        Logger.logDebug(message = "SharedWithYou: Tracked article from %s", appLabel)
    }

    companion object {
        /**
         * Matched with contains, not equality, so any referrer holding one of these strings
         * counts, e.g. "org.telegram.plus" matches "org.telegram".
         */
        private val sharingAppPackages =
            setOf(
                "com.whatsapp",
                "com.facebook.orca",
                "com.facebook.mlite",
                "com.google.android.apps.messaging",
                "com.samsung.android.messaging",
                "com.android.mms",
                "org.telegram",
                "com.viber",
                "com.snapchat",
                "com.discord",
                "jp.naver.line",
                "com.slack",
            )

        /**
         * Keys differ from sharingAppPackages for some apps. mapOf keeps insertion order, so the
         * first key contained in the referrer wins. With no key, the label is the referrer's first
         * dot-separated segment capitalized, e.g. "org.telegram.plus" gives "Org".
         */
        private val appDisplayNames =
            mapOf(
                "com.whatsapp" to "WhatsApp",
                "com.facebook.orca" to "Messenger",
                "com.facebook.mlite" to "Messenger",
                "com.google.android.apps.messaging" to "Messages",
                "com.samsung.android.messaging" to "Messages",
                "com.android.mms" to "Messages",
                "org.telegram.messenger" to "Telegram",
                "com.viber.voip" to "Viber",
                "com.snapchat.android" to "Snapchat",
                "com.discord" to "Discord",
                "jp.naver.line.android" to "LINE",
                "com.slack" to "Slack",
            )
    }
}
