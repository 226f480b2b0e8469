/*
 * Classifies URL strings by parsing them into an Android Uri and checking the scheme, host, path
 * or query parameter names; each public check returns false for null or blank input before
 * parsing.
 */
package com.peltador.navigation.deeplink

import android.net.Uri

object DeepLinkMatcher {

    private val Uri.hasAuthCode: Boolean
        get() = queryParameterNames.containsAll(listOf("code", "state"))

    private val Uri.hasUnlockedArticleCode: Boolean
        get() = queryParameterNames.contains("unlocked_article_code")

    private val Uri.isNtoeScheme: Boolean
        get() = host?.contentEquals("reader") ?: false

    private val Uri.isNytimesScheme: Boolean
        get() = scheme?.contentEquals("nytimes") ?: false

    private val Uri.isNowEdition: Boolean
        get() = scheme?.contentEquals("nytimes") == true && path?.contentEquals("/now/") == true

    private val Uri.isNytScheme: Boolean
        get() = scheme?.contentEquals("nyt") ?: false

    private val Uri.isDeepLink: Boolean
        get() = ((isNytimesScheme and isNtoeScheme) or isNytScheme) or isNowEdition

    @JvmStatic
    fun hasUnlockedArticleUrl(url: String?) = !url.isNullOrBlank() && Uri.parse(url).hasUnlockedArticleCode

    @JvmStatic
    fun isDeepLinkUrl(url: String?) = !url.isNullOrBlank() && Uri.parse(url).isDeepLink

    @JvmStatic
    fun isAuthCallbackUrl(url: String?) = !url.isNullOrBlank() && Uri.parse(url).hasAuthCode
}
