package com.peltador.navigation.deeplink

import android.net.Uri

/**
 * A link the app may open, as a string, with the checks that the app's link handlers make on
 * links: whether it is one of the app's own deep links (the "nyt" scheme), whether it is on the
 * publisher's web hosts, and its query parameters.
 */
class NytUrl(val url: String) {

    val uri: Uri get() = Uri.parse(url)

    override fun toString(): String = url

    override fun equals(other: Any?): Boolean = other is NytUrl && other.url == url

    override fun hashCode(): Int = url.hashCode()

    /** The product a link belongs to; the app keeps per-brand preview settings for each. */
    enum class SubBrand {
        NEWS,
        COOKING,
        GAMES,
        ATHLETIC,
        WIRECUTTER,
    }

    companion object {
        private const val DEEP_LINK_SCHEME = "nyt"
        private const val PUBLISHER_HOST = "newsreader.example"
        private const val COOKING_HOST = "cooking.newsreader.example"
        private const val ATHLETIC_PATH = "/athletic"
        private const val HANDOFF_PARAM = "ta_handoff"
        private const val UNLOCK_PARAM = "unlocked_article_code"
        private const val EXTERNAL_PARAM = "openExternally"

        @JvmStatic
        fun fromString(url: String): NytUrl = NytUrl(url)

        @JvmStatic
        fun from(url: String): NytUrl = NytUrl(url)

        /** Whether the link is one of the app's own deep links (scheme "nyt", any case). */
        @JvmStatic
        fun isDeepLink(url: String?): Boolean =
            url != null && isDeepLink(Uri.parse(url))

        @JvmStatic
        fun isDeepLink(uri: Uri?): Boolean =
            uri?.scheme.equals(DEEP_LINK_SCHEME, ignoreCase = true)

        /** Whether the link is a web address on the publisher's host or one of its subdomains. */
        @JvmStatic
        fun isNytUrl(url: String?): Boolean {
            if (url == null) return false
            val uri = Uri.parse(url)
            val scheme = uri.scheme?.lowercase() ?: return false
            if (scheme != "http" && scheme != "https") return false
            return isPublisherHost(uri.host)
        }

        /** Whether the query parameter [name] is present with the value [value]. */
        @JvmStatic
        fun hasParam(url: String, name: String, value: String): Boolean =
            runCatching { Uri.parse(url).getQueryParameters(name) }.getOrNull()?.contains(value) == true

        /**
         * Appends [parameter] (written as "name=value") to the link's query, keeping any fragment
         * at the end.
         */
        @JvmStatic
        fun appendQueryParameter(url: String, parameter: String): String {
            val hashAt = url.indexOf('#')
            val base = if (hashAt >= 0) url.substring(0, hashAt) else url
            val fragment = if (hashAt >= 0) url.substring(hashAt) else ""
            val separator = when {
                !base.contains('?') -> "?"
                base.endsWith("?") || base.endsWith("&") -> ""
                else -> "&"
            }
            return base + separator + parameter + fragment
        }

        /**
         * The link as a sister app receives it in a handoff: without the app's own handoff switch
         * ([HANDOFF_PARAM]); other query parameters are kept.
         */
        @JvmStatic
        fun toHandoffUrl(url: String): String {
            val uri = Uri.parse(url)
            if (uri.getQueryParameter(HANDOFF_PARAM) == null) return url
            val builder = uri.buildUpon().clearQuery()
            uri.queryParameterNames.filter { it != HANDOFF_PARAM }.forEach { name ->
                uri.getQueryParameters(name).forEach { builder.appendQueryParameter(name, it) }
            }
            return builder.build().toString()
        }

        /**
         * Whether the screen a link opens starts in a new task: a sister brand's page (cooking
         * or the Athletic) shown in this app because its own app did not take the link.
         */
        @JvmStatic
        fun opensInNewTask(url: String?): Boolean = isCooking(url) || isAthletic(url)

        /** Whether the link is on the cooking host. */
        @JvmStatic
        fun isCooking(url: String?): Boolean =
            url != null && Uri.parse(url).host.equals(COOKING_HOST, ignoreCase = true)

        /** Whether the link is on the publisher's hosts under the Athletic path. */
        @JvmStatic
        fun isAthletic(url: String?): Boolean {
            if (url == null) return false
            val uri = Uri.parse(url)
            if (!isPublisherHost(uri.host)) return false
            val path = uri.path.orEmpty()
            return path == ATHLETIC_PATH || path.startsWith("$ATHLETIC_PATH/")
        }

        /**
         * Whether the meter skips the link: it is not on the publisher's news site, or it is a
         * Cooking or Athletic link, which those products meter themselves.
         */
        @JvmStatic
        fun isMeterExempt(url: String): Boolean = !isNytUrl(url) || isCooking(url) || isAthletic(url)

        /** Whether the link opens without a paywall: a gift link that carries its unlock code. */
        @JvmStatic
        fun isPaywallExempt(url: String): Boolean =
            !Uri.parse(url).getQueryParameter(UNLOCK_PARAM).isNullOrBlank()

        /**
         * Whether the whole link is percent-encoded (its scheme separator escaped), as a hybrid page
         * may hand a link over; [repository] decodes it.
         */
        @JvmStatic
        fun isEncoded(url: String): Boolean = !url.contains("://") && url.contains("%3A%2F%2F", ignoreCase = true)

        /** Whether the link asks to leave the app: it carries [EXTERNAL_PARAM] set to true. */
        @JvmStatic
        fun shouldOpenExternally(url: String): Boolean = hasParam(url, EXTERNAL_PARAM, "true")

        /** The link rewrites the app's link handlers make. */
        val repository: Repository get() = Repository

        private fun isPublisherHost(host: String?): Boolean {
            val h = host?.lowercase() ?: return false
            return h == PUBLISHER_HOST || h.endsWith(".$PUBLISHER_HOST")
        }
    }

    /** Rewrites of links before they are opened. */
    object Repository {
        /** The link with its percent-escapes decoded. */
        fun decode(url: String): String = Uri.decode(url)

        /** The link as the browser is given it: without the app's own [EXTERNAL_PARAM] switch. */
        fun toExternalUrl(url: String): String {
            val uri = Uri.parse(url)
            if (uri.getQueryParameter(EXTERNAL_PARAM) == null) return url
            val builder = uri.buildUpon().clearQuery()
            uri.queryParameterNames.filter { it != EXTERNAL_PARAM }.forEach { name ->
                uri.getQueryParameters(name).forEach { builder.appendQueryParameter(name, it) }
            }
            return builder.build().toString()
        }
    }
}
