package unnamed

import com.peltador.android.network.BnaAllowlistConfig

/**
 * Where BnaInterceptor reads its allow lists from; load() is called again for each request made
 * while blocking is on, and may throw.
 */
fun interface BnaConfigSource {
    fun load(): BnaAllowlistConfig
}
