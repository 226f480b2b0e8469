/*
 * Holds one request's URL, clock skew and client config, and derives the header and query values
 * sent with it. Most values are lazy, so the timestamp is fixed on first read and shared by
 * headerTimestamp and the cookie.
 */
package com.peltador.android.internal.cms.api

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import unnamed.CookieSigningProvider
import unnamed.SamizdatClientConfig

data class SamizdatRequest(
    val url: String,
    val timestampSkew: Long,
    val samizdatClientConfig: SamizdatClientConfig,
    val sign: Boolean
) {
    /**
     * Unix seconds plus timestampSkew; a clock at 1000000 seconds with skew -5 gives 999995.
     */
    val timestamp by lazy { System.currentTimeMillis() / 1000 + timestampSkew }

    val headerTimestamp by lazy {
        String.format(
            Locale.US,
            "%s",
            timestamp
        )
    }

    /**
     * Computed eagerly at construction, as an offset such as +0100.
     */
    val timezoneOffset: String =
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat("Z", Locale.getDefault()).format(Date())

    val headerDeviceId by lazy { samizdatClientConfig.deviceId() }

    val source = "embed"

    val headerRsaSignature: String? by lazy {
        samizdatClientConfig.signingProvider()
        null
    }

    /**
     * A cookie is made only when sign is true and the provider is a CookieSigningProvider.
     */
    val headerCookie by lazy {
        if (samizdatClientConfig.signingProvider() is CookieSigningProvider && sign) {
            return@lazy samizdatClientConfig.signingProvider().cookie(url, timestamp)
        }
        null
    }

    val queryDeviceId by lazy { samizdatClientConfig.deviceId() }

    val queryTemplate: String? by lazy {
        if (samizdatClientConfig.useHybridTemplate()) "hybrid" else null
    }

    companion object
}
