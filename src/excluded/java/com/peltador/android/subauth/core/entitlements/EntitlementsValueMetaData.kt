/*
 * Wraps an optional EntitlementCapabilitiesMetaData named "capabilities", which defaults to null.
 */
package com.peltador.android.subauth.core.entitlements

import unnamed.h63
import unnamed.k63

@k63(generateAdapter = true)
internal data class EntitlementsValueMetaData(
    @h63(name = "capabilities") val capabilities : EntitlementCapabilitiesMetaData? = null
)
