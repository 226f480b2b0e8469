package unnamed

/** Reads one page of [UserStatsQuery]'s answer. */
class UserStatsParser {
    /** A missing user or page reads as an empty last page. */
    fun parse(data: UserStatsQuery.Data?): UserStats {
        val page = data?.user?.userStats
        return UserStats(
            dayStats = page?.dayStats.orEmpty().size,
            startTimestamp = page?.startTimestamp,
            hasNextPage = page?.pageInfo?.hasNextPage == true,
            endCursor = page?.pageInfo?.endCursor,
        )
    }
}
