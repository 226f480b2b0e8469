/*
 * Keeps cookie values stored in shared preferences in step with the WebView cookie store and
 * builds Cookie header strings for HTTP requests. writeCookie pushes stored values into
 * CookieManager for matching domains. Every header builder funnels into buildCookieHeader, which
 * joins name=value pairs and can URL-encode values. An OkHttp interceptor attaches the stored
 * session cookie to each outgoing request.
 */
package com.peltador.android.subauth.util

import android.content.SharedPreferences
import android.webkit.CookieManager
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response
import unnamed.Logger
import unnamed.UserData

class SubauthCookieManager(
    private val cookieManager: CookieManager,
    private val sharedPreferences: SharedPreferences,
    private val appSharedPreferences: SharedPreferences
) {
    init {
        cookieManager.setAcceptCookie(true)
    }

    companion object

    private fun writeCookie(domain: String, name: String) {
        // The Domain attribute is always the fixed domain whatever is passed as domain, and the
        // passed value only selects where setCookie stores it.
        val cookie = String.format(
                Locale.getDefault(),
                "%s=%s; Domain=%s; Path=/",
                name,
                getPreferenceValue(name),
                "acme.example"
        )
        cookieManager.setCookie(domain, cookie)
    }

    private fun encodeSingleCookie(name: String, value: String, encode: Boolean): String? = hashMapOf(name to value).let {
        try {
            buildCookieHeader(it, encode)
        } catch(e: UnsupportedEncodingException) {
            Logger.d("fail to convert acme cookies")
            null
        }
    }

    /**
     * A missing key and an empty value both come back as empty, so the emptiness checks treat them
     * alike.
     */
    private fun getPreferenceValue(name: String) : String = sharedPreferences.getString(name, "") ?: ""

    fun addCookiesForDomain(domain: String?) {
        // Any domain string containing the fixed domain qualifies. NYT-MPS is written only
        // alongside NYT-S, and nyt-purr only alongside override-purr.
        if (domain != null && !domain.isEmpty() && domain.contains("acme.example")) {
            if (getPreferenceValue("NYT-S").isNotEmpty()) {
                writeCookie(domain, "NYT-S")
                writeCookie(domain, "NYT-MPS")
            }

            if (getPreferenceValue("override-purr").isNotEmpty()) {
                writeCookie(domain, "override-purr")
                writeCookie(domain, "nyt-purr")
            }
        }
    }

    /**
     * Remove all cookies
     */
    fun clearCookies() {
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
    }

    @Throws(UnsupportedEncodingException::class)
    fun buildCookieHeader(cookies: MutableMap<String, String>, encode: Boolean) : String = StringBuilder(64)
            .apply {
                // Pairs are joined with ';' and no space, in map iteration order. With encode set,
                // {"NYT-S" to "a b"} gives "NYT-S=a+b".
                cookies.entries.forEachIndexed { index, entry ->
                    if (index > 0) {
                        this.append(';')
                    }
                    val value = if (encode) URLEncoder.encode(entry.value, "UTF-8") else entry.value
                    this.append(entry.key)
                            .append('=')
                            .append(value)
                }
            }.toString()

    fun buildCookieHeaderWithMps(nytSCookie: String, mps: String?, encode: Boolean): String? =
            hashMapOf("NYT-S" to nytSCookie).apply {
                mps?.let { this["NYT-MPS"] = it }
            }.let {
                try {
                    buildCookieHeader(it, encode)
                } catch (e: UnsupportedEncodingException) {
                    Logger.d("fail to convert acme cookies")
                    null
                }
            }

    /**
     * Encode cookie named NYT-S.
     */
    fun buildSessionCookieHeader(nytSCookie: String, encode: Boolean) : String? =
        encodeSingleCookie("NYT-S", nytSCookie, encode)

    fun createCookieInterceptor() = object : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response = chain.request().newBuilder().apply {
            // The preference is read on every request, so a session stored or cleared later
            // applies to the next call. The header reuses the Set-Cookie style, with Domain and
            // Path included.
            if (getPreferenceValue("NYT-S").isNotEmpty()) {
                addHeader("Cookie", String.format(Locale.getDefault(),
                        "%s=%s; Domain=%s; Path=/",
                        "NYT-S",
                        getPreferenceValue("NYT-S"),
                        "acme.example"
                ))
            }
        }.let {
            chain.proceed(it.build())
        }
    }

    /**
     * Builds a cookie header from the stored NYT-MPS, NYT-S and nyt-a values.
     * Any other cookie name is rejected with an IllegalStateException.
     */
    fun readStoredCookies(vararg nytCookies: String): String {
        val map: MutableMap<String, String> = mutableMapOf()

        // An unknown name throws even after earlier names matched. Names with no stored value are
        // left out. The output keeps argument order because mutableMapOf preserves insertion.
        nytCookies.forEach {name ->
            when (name) {
                "NYT-MPS",
                "NYT-S",
                "nyt-a" -> sharedPreferences
                    .getString(name, null)
                    ?.run {
                        map[name] = this
                    }
                else -> throw IllegalStateException("Invalid ACME Cookie $name")
            }
        }

        return buildCookieHeader(map, false)
    }

    /**
     * The cookie header here will have NYT-S cookie value and nyt-m value.
     */
    fun buildUserCookieHeader(userData: UserData): String = mutableMapOf<String, String>()
        .apply {
            // A null token omits NYT-S, and a missing or blank nyt-m is omitted too. With neither
            // present, the header is an empty string.
            userData.token?.run { put("NYT-S", this) }
            appSharedPreferences.getString("nyt-m", null)?.run {
                if(isNotBlank()) put("nyt-m", this)
            }
        }
        .let { buildCookieHeader(it, false) }
}
