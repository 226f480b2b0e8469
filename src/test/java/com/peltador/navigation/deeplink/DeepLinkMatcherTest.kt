/*
 * Checks DeepLinkMatcher's string tests on sample URLs. An auth callback needs both the code and
 * state query parameters. An unlocked article link is recognised by its unlocked_article_code
 * parameter. Only the app's nyt scheme counts as a deep link, not an https path.
 */
package com.peltador.navigation.deeplink

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkMatcherTest {
    @Test
    fun authCallbackNeedsBothCodeAndState() {
        // Removing either code or state from the query makes the URL stop counting as a callback.
        assertTrue(DeepLinkMatcher.isAuthCallbackUrl("https://example.com/callback?code=1&state=2"))
        assertFalse(DeepLinkMatcher.isAuthCallbackUrl("https://example.com/callback?code=1"))
        assertFalse(DeepLinkMatcher.isAuthCallbackUrl("https://example.com/callback?state=2"))
    }

    @Test
    fun unlockedArticleAndAppSchemeLinksAreRecognised() {
        assertTrue(DeepLinkMatcher.hasUnlockedArticleUrl("https://example.com/a.html?unlocked_article_code=x"))
        assertFalse(DeepLinkMatcher.hasUnlockedArticleUrl(""))
        assertTrue(DeepLinkMatcher.isDeepLinkUrl("nyt://article/123"))
        assertFalse(DeepLinkMatcher.isDeepLinkUrl("https://example.com/article/123"))
        // Empty and null inputs both give false rather than an exception.
        assertFalse(DeepLinkMatcher.isDeepLinkUrl(null))
    }
}
