/*
 * Checks how SubauthCookieManager copies session values from SharedPreferences into the WebView
 * CookieManager and reads them back. The session preferences are filled between calls, so the
 * first test shows behaviour both before and after sign-in. Cookies only appear for the acme site,
 * and readStoredCookies joins name=value pairs in the order asked.
 */
package com.peltador.android.subauth.util

import android.content.Context
import android.webkit.CookieManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SubauthCookieManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val session = app.getSharedPreferences("subauth", Context.MODE_PRIVATE)
    private val cookies = CookieManager.getInstance()
    private val manager = SubauthCookieManager(cookies, session, app.getSharedPreferences("app", Context.MODE_PRIVATE))

    @Test
    fun theSessionCookieGoesOnlyToTheSiteAndOnlyOnceSignedIn() {
        // No NYT-S or NYT-MPS value is stored yet, so no cookie is set for the site.
        manager.addCookiesForDomain("https://www.acme.example/")
        assertNull(cookies.getCookie("https://www.acme.example/"))

        // commit writes synchronously, so the values are already visible to the next
        // addCookiesForDomain call.
        session.edit().putString("NYT-S", "token").putString("NYT-MPS", "mps").commit()
        manager.addCookiesForDomain("https://www.other.example/")
        manager.addCookiesForDomain("https://www.acme.example/")
        // other.example receives nothing, even though a session is now stored.
        assertNull(cookies.getCookie("https://www.other.example/"))
        val sent = cookies.getCookie("https://www.acme.example/")
        assertTrue(sent, "NYT-S=token" in sent && "NYT-MPS=mps" in sent)
    }

    @Test
    fun storedCookiesAreReadInTheAskedOrderSkippingUnsetOnesAndUnknownNamesAreRefused() {
        session.edit().putString("NYT-S", "a b").putString("nyt-a", "id").commit()
        // The result follows the order of the arguments, not the order of storage. Pairs are
        // joined with ';', and NYT-MPS is skipped because it is unset. The value 'a b' is kept
        // with its space.
        assertEquals("nyt-a=id;NYT-S=a b", manager.readStoredCookies("nyt-a", "NYT-MPS", "NYT-S"))
        // 'session' is a name the manager does not accept, so the call throws even though NYT-S is
        // valid.
        assertThrows(IllegalStateException::class.java) { manager.readStoredCookies("NYT-S", "session") }
    }
}
