/*
 * Entitlements from the legacy response: an integer basic value and optional names.
 */
package com.peltador.android.subauth.data.models

import androidx.annotation.Keep

@Keep
data class TokenEntitlements(
    val basic: Int,
    val names: List<String>?
)
