package com.peltador.android.io.network.raw

import java.io.IOException
import unnamed.BodySource

interface CachedNetworkSource : NetworkSource {
    /**
     * Failures while reading the cached body are thrown as IOException.
     */
    @Throws(IOException::class)
    fun cacheFetch(url: String): BodySource
}
