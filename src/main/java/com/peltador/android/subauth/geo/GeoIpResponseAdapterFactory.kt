/*
 * Hands Gson a GeoIpResponseTypeAdapter for GeoIPResponse only. Returning null for any other type
 * lets Gson fall through to its other factories. The match is on the exact raw class, so
 * subclasses are not covered.
 */
package com.peltador.android.subauth.geo

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

class GeoIpResponseAdapterFactory : TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? =
        if (type?.rawType == GeoIPResponse::class.java) {
            @Suppress("UNCHECKED_CAST")
            GeoIpResponseTypeAdapter() as TypeAdapter<T>
        } else null
}
