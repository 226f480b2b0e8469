package unnamed

/** The remote settings of stats and streaks: how many days back the stats query reaches. */
interface StatsAndStreaksRemoteConfig {
    fun getUserStatsQueryDays(): String
}
