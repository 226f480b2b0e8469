package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * One page of the reader's play stats over the last [maxRange] days, starting after [cursor]: the
 * page's start time, its days with plays, and where the next page starts.
 */
data class UserStatsQuery(
    val maxRange: Optional<Int?> = Optional.Absent,
    val cursor: Optional<String?> = Optional.Absent,
) : Query<UserStatsQuery.Data> {
    override fun name(): String = "UserStats"

    /** The SHA-256 of the document below; it changes with it. */
    override fun id(): String = "772c7e20baf08e117ab1d8821d5830920708f4a9853e3c28cd30da5ec134a214"

    override fun document(): String = document

    override fun adapter(): Adapter<Data> = UserStatsQueryDataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type)
        .selections(UserStatsQuerySelections.__root)
        .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        UserStatsQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    companion object {
        val document: String
            get() = "query UserStats(\$maxRange: Int, \$cursor: String) { user { userStats(maxRange: \$maxRange, cursor: \$cursor) { startTimestamp dayStats { date } pageInfo { hasNextPage endCursor } } } }"
    }

    data class Data(val user: User?) : Query.Data

    data class User(val userStats: UserStats?)

    data class UserStats(val startTimestamp: Int?, val dayStats: List<DayStat>?, val pageInfo: PageInfo)

    data class DayStat(val date: String?)

    data class PageInfo(val hasNextPage: Boolean, val endCursor: String?)
}
