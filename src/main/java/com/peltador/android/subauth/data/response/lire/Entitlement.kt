/*
 * Named entitlement with an optional validity limit; both fields nullable.
 */
package com.peltador.android.subauth.data.response.lire

data class Entitlement(
    var name: String?,
    var validTill: Long?
) {
}
