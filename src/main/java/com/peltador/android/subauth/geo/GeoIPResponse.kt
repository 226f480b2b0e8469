/*
 * The result of a geo-IP lookup: a response code, 200 by default, and an optional country.
 */
package com.peltador.android.subauth.geo

data class GeoIPResponse(val responseCode: Int = 200, val country: String? = null)
