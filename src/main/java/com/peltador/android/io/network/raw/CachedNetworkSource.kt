/*
 * Adds to NetworkSource a cacheFetch call that returns a BufferedSource for a URL.
 */
package com.peltador.android.io.network.raw

import java.io.IOException
import okio.BufferedSource

interface CachedNetworkSource : NetworkSource {
    @Throws(IOException::class)
    fun cacheFetch(url: String): BufferedSource
}
