package unnamed

import com.peltador.android.listen.data.repository.CacheTtl

/** The expiry time of an entry stored now with [ttl]: current time plus the ttl. */
fun now(ttl: CacheTtl): Long = System.currentTimeMillis() + ttl.millis

/** The ttl column value of an episode stored now with [ttl]. */
fun ttlFor(ttl: CacheTtl): Long = now(ttl)
