package unnamed

import com.peltador.android.remoteconfig.source.RemoteConfigSource

/**
 * Stats and streaks' remote settings read from [source] at each call. A missing key gives empty text,
 * which the repository treats as no value (it logs and uses its own range).
 */
class StatsAndStreaksConfig(private val source: RemoteConfigSource) : StatsAndStreaksRemoteConfig {

    override fun getUserStatsQueryDays(): String = source.getString(KEY_USER_STATS_QUERY_DAYS) ?: ""

    companion object {
        const val KEY_USER_STATS_QUERY_DAYS = "user_stats_query_days"
    }
}
