/*
 * Defines the variable-free Apollo GraphQL query that fetches the current user's email, profile,
 * identifiers, game avatar setting and subscriptions, along with the nested data classes that
 * mirror its response. Apollo takes the operation name, id and document text from this class. It
 * builds the root field from the selection tree in UserDetailsQuerySelections. It decodes the
 * response JSON through UserDetailsQueryDataAdapter into Data.
 */
package unnamed

import com.peltador.android.subauth.core.type.SubscriptionGrantorRelationship
import com.peltador.android.subauth.core.type.SubscriptionStatus
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj

// Type: Query
class UserDetailsQuery : Query<UserDetailsQuery.Data> {
  override fun id(): String = "d350f7e7401b52ab675f7336c5b8a5359939a548f99927027f7d873aee5ec87d"

  override fun name(): String = "UserDetails"

  override fun document(): String = QUERY_DOCUMENT

  /**
   * The root field is typed as the schema's Query type and carries the generated selection tree,
   * which must match QUERY_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type)
    .selections(UserDetailsQuerySelections.__root)
    .build()

  /**
   * The query declares no variables, so nothing is written regardless of withDefaultValues.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = UserDetailsQueryDataAdapter.obj()

  /**
   * With no variables every instance represents the same request, so any two instances are equal;
   * hashCode returns the class hash to stay consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other is UserDetailsQuery

  override fun hashCode(): Int = UserDetailsQuery::class.hashCode()

  data class Email(
    val address: String,
    val status: String
  )

  data class ProtectedIds(
    val experimentationId: String?,
    val advertisingId: String?
  )

  data class Profile(
    val displayName: String?,
    val name: String?,
    val givenName: String?,
    val familyName: String?,
    val username: String?,
    val gamesUsername: String?
  )

  data class Avatar(
    val value: String?
  )

  data class Games(
    val avatar: Avatar?
  )

  data class Setting(
    val games: Games?
  )

  data class SubscriptionSource(
    val sourceSystem: String,
    val relation: SubscriptionGrantorRelationship
  )

  data class Billing(
    val inGrace: Boolean,
    val graceStartDate: String?,
    val graceEndDate: String?,
    val transactionInProgress: Boolean?
  )

  data class Subscription(
    val name: String?,
    val status: SubscriptionStatus,
    val startDate: String,
    val endDate: String?,
    val cancellationDate: String?,
    val entitlements: List<String>,
    val products: List<String>,
    val subscriptionLabels: List<String>,
    val billing: Billing?,
    val subscriptionSource: SubscriptionSource
  )

  data class Subscriber(
    val subscriptions: List<Subscription>
  )

  data class User(
    val email: Email?,
    val profile: Profile?,
    val regiId: String?,
    val protectedIds: ProtectedIds?,
    val setting: Setting?,
    val subscriber: Subscriber?
  )

  /**
   * user is nullable, so callers must handle a response without a user.
   */
  data class Data(
    val user: User?
  ) : Query.Data

  companion object {
    /**
     * The selections in this text mirror the nested data classes field for field, so changing
     * either requires changing the other together with the selections and adapter.
     */
    val QUERY_DOCUMENT: String
      get() = "query UserDetails { user { email { address status } profile { displayName name givenName familyName username gamesUsername } regiId protectedIds { experimentationId advertisingId } setting { games { avatar { value } } } subscriber { subscriptions { name status startDate endDate cancellationDate entitlements products subscriptionLabels billing { inGrace graceStartDate graceEndDate transactionInProgress } subscriptionSource { sourceSystem relation } } } } }"
  }
}
