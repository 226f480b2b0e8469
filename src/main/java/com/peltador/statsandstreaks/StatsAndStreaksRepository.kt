/*
 * Fetches the user's stats page by page through Apollo, then folds the pages into one
 * AggregateUserStats. Query errors are collected while paging goes on. A thrown exception discards
 * everything gathered and yields a null result with one built error.
 */
package com.peltador.statsandstreaks

import com.apollographql.apollo.ApolloClient
import com.peltador.android.apolloschema.toMyTimesResponse
import unnamed.AggregateUserStats
import com.apollographql.apollo.api.Optional
import unnamed.Logger
import com.apollographql.apollo.api.Error
import unnamed.StatsAndStreaksRemoteConfig
import unnamed.UserStats
import unnamed.UserStatsParser
import unnamed.UserStatsQuery
import kotlin.coroutines.cancellation.CancellationException

class StatsAndStreaksRepository(
    private val apolloClient: ApolloClient,
    private val userStatsParser: UserStatsParser,
    private val remoteConfig: StatsAndStreaksRemoteConfig,
) {
    // Sums the day stats of all pages and keeps the start timestamp of the first page.
    private fun aggregateStats(stats: List<UserStats>): AggregateUserStats? {
        // Empty input gives null. Otherwise, dayStats of 3, 5 and 2 give a streakDiff of 10 with
        // the first page's startTimestamp.
        return if (stats.isEmpty()) {
            null
        } else {
            val firstStat = stats.first()
            val aggPlays = stats.sumOf { it.dayStats }
            AggregateUserStats(
                streakDiff = aggPlays,
                startTimestamp = firstStat.startTimestamp,
            )
        }
    }

    // Pages through the user stats query until no next page is left; any failure is returned as a single error.
    suspend fun fetchUserStats(): Pair<AggregateUserStats?, List<Error>> {
        val userStats = mutableListOf<UserStats>()
        var cursor: String? = null
        val errors = mutableListOf<Error>()
        var hasNext = true
        try {
            // A value that isn't an integer, such as "abc", is logged and replaced by 750 days.
            val userStatsQueryDays = remoteConfig.getUserStatsQueryDays().toIntOrNull() ?: run {
                Logger.e("Unable to fetch stats and streak query from remote")
                750
            }

            while (hasNext) {
                // On the first pass cursor is null, so the cursor argument is absent and the first
                // page is requested.
                val query = UserStatsQuery(
                    maxRange = Optional.presentIfNotNull(userStatsQueryDays),
                    cursor = Optional.presentIfNotNull(cursor),
                )

                val response = apolloClient.query(query).toMyTimesResponse()
                // GraphQL errors don't stop paging; they are returned alongside whatever stats
                // were parsed.
                response.errors?.let { errors.addAll(it) }

                val stats = userStatsParser.parse(response.data)
                userStats += stats

                // Each page supplies the cursor for the next request; the loop ends only when a
                // page reports no next page.
                hasNext = stats.hasNextPage
                cursor = stats.endCursor
            }

            val aggPlays = aggregateStats(userStats)
            return Pair(aggPlays, errors)
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates instead of being reported
            // as a fetch error.
            throw e
        } catch (e: Exception) {
            val errorMessage = e.message ?: "Unknown error"
            Logger.e(e, errorMessage)
            val myTimesError = Error.Builder(errorMessage).build()
            return Pair(null, listOf(myTimesError))
        }
    }

    companion object
}
