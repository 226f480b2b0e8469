package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.peltador.android.comments.data.type.GraphQLInt
import com.peltador.android.comments.data.type.GraphQLString
import type.DateTime
import type.MessageSelectionMessageCap

/**
 * The selections of the UserStateData fragment: the caps, each with its campaign (as name), unit,
 * audience, view count, last seen time and dismissal.
 */
object UserStateDataSelections {
  private val __caps: List<CompiledSelection> = listOf(
    CompiledField.Builder("campaign", GraphQLString.type).alias("name").build(),
    CompiledField.Builder("unit", GraphQLString.type).build(),
    CompiledField.Builder("audience", GraphQLString.type).build(),
    CompiledField.Builder("viewCount", GraphQLInt.type).build(),
    CompiledField.Builder("lastSeenOn", DateTime.type).build(),
    CompiledField.Builder("dismissed", GraphQLBoolean.type).build(),
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("caps", MessageSelectionMessageCap.type.list()).selections(__caps).build(),
  )
}
