/*
 * Reads and writes [UserStatsQuery.Data] as nested JSON objects, one adapter object per level:
 * Data holds user, User holds userStats, and UserStats holds the start time, the dayStats list and
 * pageInfo. Each fromJson fills locals from the keys selectName finds and builds its model once
 * the loop ends. user, userStats, startTimestamp, dayStats, date and endCursor may be null or
 * absent, while pageInfo and hasNextPage are required and throw through missingField when absent.
 * [UserStatsParser] reads the result, counting dayStats and treating a null user or page as an
 * empty last page.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** Response adapter for [UserStatsQuery.Data]. */
object UserStatsQueryDataAdapter : Adapter<UserStatsQuery.Data> {
  /**
   * Only "user" is selected at the root; the loop stops at the first selectName result outside
   * this list.
   */
  val RESPONSE_NAMES: List<String> = listOf("user")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserStatsQuery.Data {
    var _user: UserStatsQuery.User? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null and an absent key both leave _user null.
        0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return UserStatsQuery.Data(
      user = _user
    )
  }

  /**
   * Writes "user" as null when value.user is null, so the key is always present in the output.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserStatsQuery.Data) {
    writer.name("user")
    User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
  }

  object User : Adapter<UserStatsQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("userStats")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserStatsQuery.User {
      var _userStats: UserStatsQuery.UserStats? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userStats = UserStats.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserStatsQuery.User(
        userStats = _userStats
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserStatsQuery.User) {
      writer.name("userStats")
      UserStats.obj().nullable().toJson(writer, customScalarAdapters, value.userStats)
    }
  }

  object UserStats : Adapter<UserStatsQuery.UserStats> {
    val RESPONSE_NAMES: List<String> = listOf("startTimestamp", "dayStats", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserStatsQuery.UserStats {
      var _startTimestamp: Int? = null
      var _dayStats: List<UserStatsQuery.DayStat>? = null
      var _pageInfo: UserStatsQuery.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startTimestamp = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // dayStats may be null as a whole, but each element is a non-null object; this matches
          // UserDayStat.notNull().list() in UserStatsQuerySelections.
          1 -> _dayStats = DayStat.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // pageInfo is read without a nullable wrapper; an absent key reaches missingField below.
          2 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws when pageInfo never appeared, so a built UserStats always has a
      // PageInfo.
      return UserStatsQuery.UserStats(
        startTimestamp = _startTimestamp,
        dayStats = _dayStats,
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo")
      )
    }

    /**
     * Writes the same three keys in order; dayStats is written as null when the list is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserStatsQuery.UserStats) {
      writer.name("startTimestamp")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.startTimestamp)

      writer.name("dayStats")
      DayStat.obj().list().nullable().toJson(writer, customScalarAdapters, value.dayStats)

      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object DayStat : Adapter<UserStatsQuery.DayStat> {
    val RESPONSE_NAMES: List<String> = listOf("date")

    /**
     * An element without "date" gives DayStat(null); the parser only counts elements, not their
     * dates.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserStatsQuery.DayStat {
      var _date: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserStatsQuery.DayStat(
        date = _date
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserStatsQuery.DayStat) {
      writer.name("date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
    }
  }

  object PageInfo : Adapter<UserStatsQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "endCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserStatsQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      var _endCursor: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // hasNextPage uses the non-null BooleanAdapter; the selections declare it non-null too.
          0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"endCursor":"abc"} with no hasNextPage throws through missingField, while
      // {"hasNextPage":false} gives PageInfo(false, null).
      return UserStatsQuery.PageInfo(
        hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage"),
        endCursor = _endCursor
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserStatsQuery.PageInfo) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
  }
}
