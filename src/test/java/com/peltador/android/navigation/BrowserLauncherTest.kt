/*
 * Checks that openInDefaultBrowser starts an ACTION_MAIN intent carrying the page URL as data,
 * with a selector in the APP_BROWSER category, and finishes the calling activity.
 */
package com.peltador.android.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrowserLauncherTest {
    @Test
    fun theWebPageOpensInTheDefaultBrowserAndTheInAppPageCloses() {
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()

        openInDefaultBrowser(page, "https://example.com/a/page?x=1")

        val started = shadowOf(page).nextStartedActivity
        assertEquals(Uri.parse("https://example.com/a/page?x=1"), started.data)
        assertEquals(Intent.ACTION_MAIN, started.action)
        // The browser category is read from the selector rather than from the started intent
        // itself.
        assertTrue(started.selector!!.hasCategory(Intent.CATEGORY_APP_BROWSER))
        assertTrue(page.isFinishing)
    }
}
