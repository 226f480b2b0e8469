/*
 * Describes the UserStats query's field tree for Apollo as compiled selections, built bottom-up:
 * the day and page-info leaves, then the stats page with its two variable-bound arguments, then
 * user, and finally the root that UserStatsQuery.rootField uses. The nullability declared here
 * mirrors the response adapter: pageInfo and hasNextPage are non-null, and dayStats is a nullable
 * list of non-null days.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.peltador.android.comments.data.type.GraphQLInt
import com.peltador.android.comments.data.type.GraphQLString

/**
 * The selections of UserStatsQuery: the reader's stats page for $maxRange days after $cursor, with
 * its start time, its days and its page info.
 */
object UserStatsQuerySelections {
  /**
   * Argument definitions carry only the argument name; their values come from the CompiledVariable
   * entries below.
   */
  private val __userStats_maxRange: CompiledArgumentDefinition =
    CompiledArgumentDefinition.Builder("maxRange").build()

  private val __userStats_cursor: CompiledArgumentDefinition =
    CompiledArgumentDefinition.Builder("cursor").build()

  /** One page of a reader's stats. */
  private val UserStatsPage: ObjectType = ObjectType.Builder("UserStatsPage").build()

  /** One day of a reader's stats. */
  private val UserDayStat: ObjectType = ObjectType.Builder("UserDayStat").build()

  private val __dayStats: List<CompiledSelection> = listOf(
    CompiledField.Builder("date", GraphQLString.type).build(),
  )

  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("hasNextPage", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("endCursor", GraphQLString.type).build(),
  )

  /**
   * Field names here must match the keys the UserStats adapter selects; startTimestamp stays
   * nullable.
   */
  private val __userStats: List<CompiledSelection> = listOf(
    CompiledField.Builder("startTimestamp", GraphQLInt.type).build(),
    CompiledField.Builder("dayStats", UserDayStat.notNull().list()).selections(__dayStats).build(),
    CompiledField.Builder("pageInfo", type.PageInfo.type.notNull()).selections(__pageInfo).build(),
  )

  /**
   * Each argument reads the variable of the same name, which UserStatsQueryVariablesAdapter writes
   * only when it is Present.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder("userStats", UserStatsPage).arguments(listOf(
      CompiledArgument.Builder(__userStats_maxRange).value(CompiledVariable("maxRange")).build(),
      CompiledArgument.Builder(__userStats_cursor).value(CompiledVariable("cursor")).build()))
      .selections(__userStats).build(),
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("user", type.User.type).selections(__user).build(),
  )
}
