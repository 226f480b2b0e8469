/*
 * Describes, as a tree of CompiledField lists, what UserDetailsQuery selects: one root field,
 * user, and under it email, profile, regiId, protectedIds, setting.games.avatar, and
 * subscriber.subscriptions with billing and subscriptionSource. Each field carries its schema
 * type, with notNull() where null is ruled out and list() for arrays. A field with sub-selections
 * points at the list that describes them. The non-null marks line up with the fields
 * UserDetailsQueryDataAdapter treats as required through missingField, and the names match its
 * RESPONSE_NAMES.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.peltador.android.comments.data.type.GraphQLString
import com.peltador.android.subauth.core.type.SubscriptionGrantorRelationship
import com.peltador.android.subauth.core.type.SubscriptionStatus
import type.GamesAvatar
import type.GamesSetting
import type.ProtectedIds
import type.Subscriber
import type.Subscription
import type.SubscriptionBilling
import type.SubscriptionSource
import type.User
import type.UserEmail
import type.UserProfile
import type.UserSetting

/**
 * The selections of UserDetailsQuery: the user's email, profile, regi id, protected ids, games
 * avatar and the subscriber's subscriptions with their billing and source.
 */
object UserDetailsQuerySelections {
  /**
   * Both email fields are non-null, matching the two missingField checks in the email adapter.
   */
  private val __email: List<CompiledSelection> = listOf(
    CompiledField.Builder("address", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("status", GraphQLString.type.notNull()).build(),
  )

  private val __profile: List<CompiledSelection> = listOf(
    CompiledField.Builder("displayName", GraphQLString.type).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("givenName", GraphQLString.type).build(),
    CompiledField.Builder("familyName", GraphQLString.type).build(),
    CompiledField.Builder("username", GraphQLString.type).build(),
    CompiledField.Builder("gamesUsername", GraphQLString.type).build(),
  )

  private val __protectedIds: List<CompiledSelection> = listOf(
    CompiledField.Builder("experimentationId", GraphQLString.type).build(),
    CompiledField.Builder("advertisingId", GraphQLString.type).build(),
  )

  private val __avatar: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLString.type).build(),
  )

  private val __games: List<CompiledSelection> = listOf(
    CompiledField.Builder("avatar", GamesAvatar.type).selections(__avatar).build(),
  )

  private val __setting: List<CompiledSelection> = listOf(
    CompiledField.Builder("games", GamesSetting.type).selections(__games).build(),
  )

  private val __billing: List<CompiledSelection> = listOf(
    CompiledField.Builder("inGrace", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("graceStartDate", GraphQLString.type).build(),
    CompiledField.Builder("graceEndDate", GraphQLString.type).build(),
    CompiledField.Builder("transactionInProgress", GraphQLBoolean.type).build(),
  )

  /**
   * Both source fields are non-null, and relation takes the SubscriptionGrantorRelationship enum
   * type.
   */
  private val __subscriptionSource: List<CompiledSelection> = listOf(
    CompiledField.Builder("sourceSystem", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("relation", SubscriptionGrantorRelationship.type.notNull()).build(),
  )

  /**
   * entitlements, products and subscriptionLabels are [String!]!, a non-null list of non-null
   * strings, which is why the adapter reads them with StringAdapter.list() and no nullable().
   */
  private val __subscriptions: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("status", SubscriptionStatus.type.notNull()).build(),
    CompiledField.Builder("startDate", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("endDate", GraphQLString.type).build(),
    CompiledField.Builder("cancellationDate", GraphQLString.type).build(),
    CompiledField.Builder("entitlements", GraphQLString.type.notNull().list().notNull()).build(),
    CompiledField.Builder("products", GraphQLString.type.notNull().list().notNull()).build(),
    CompiledField.Builder("subscriptionLabels", GraphQLString.type.notNull().list().notNull()).build(),
    CompiledField.Builder("billing", SubscriptionBilling.type).selections(__billing).build(),
    CompiledField.Builder("subscriptionSource", SubscriptionSource.type.notNull()).selections(__subscriptionSource).build(),
  )

  /**
   * subscriptions is [Subscription!]!, and each element uses the __subscriptions selections above.
   */
  private val __subscriber: List<CompiledSelection> = listOf(
    CompiledField.Builder("subscriptions", Subscription.type.notNull().list().notNull()).selections(__subscriptions).build(),
  )

  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder("email", UserEmail.type).selections(__email).build(),
    CompiledField.Builder("profile", UserProfile.type).selections(__profile).build(),
    CompiledField.Builder("regiId", GraphQLString.type).build(),
    CompiledField.Builder("protectedIds", ProtectedIds.type).selections(__protectedIds).build(),
    CompiledField.Builder("setting", UserSetting.type).selections(__setting).build(),
    CompiledField.Builder("subscriber", Subscriber.type).selections(__subscriber).build(),
  )

  /**
   * Kotlin initializes this object's properties top to bottom, so every inner list is declared
   * before the list that nests it; moving __root above __user would build it with a null selection
   * list.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("user", User.type).selections(__user).build(),
  )
}
