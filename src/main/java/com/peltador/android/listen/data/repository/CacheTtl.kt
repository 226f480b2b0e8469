package com.peltador.android.listen.data.repository

import java.util.concurrent.TimeUnit

/**
 * How long a stored episode is kept. The episodes table's ttl column holds the expiry time
 * (now plus [millis]); EpisodeDao.deleteEpisodesBefore drops rows whose expiry has passed.
 */
enum class CacheTtl(val millis: Long) {
    SHORT(TimeUnit.DAYS.toMillis(1)),
    LONG(TimeUnit.DAYS.toMillis(30)),
}
