/*
 * Holds an optional list of NYTEntitlement values, null by default when none are supplied.
 */
package com.peltador.android.subauth.core.entitlements

import com.peltador.android.subauth.core.auth.network.response.NYTEntitlement

import unnamed.h63
import unnamed.k63

@k63(generateAdapter = true)
internal data class EntitlementCapabilitiesMetaData(
    @h63(name = "entitlements") val entitlements: List<NYTEntitlement>? = null
)
