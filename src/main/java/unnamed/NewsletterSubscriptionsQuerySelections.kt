package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.GraphQLString

/**
 * The selections of NewsletterSubscriptionsQuery: the reader's subscriptions, and for each
 * newsletter its product code, name, icon, latest issue's URL and activation entitlements.
 */
object NewsletterSubscriptionsQuerySelections {
  /** The reader's subscriptions. */
  private val Subscriptions: ObjectType = ObjectType.Builder("Subscriptions").build()

  /** One subscribed newsletter. */
  private val NewsletterSubscription: ObjectType = ObjectType.Builder("NewsletterSubscription").build()

  private val __newsletters: List<CompiledSelection> = listOf(
    CompiledField.Builder("productCode", GraphQLString.type).build(),
    CompiledField.Builder("productName", GraphQLString.type).build(),
    CompiledField.Builder("productIconUrl", GraphQLString.type).build(),
    CompiledField.Builder("latestNewsletterUrl", GraphQLString.type).build(),
    CompiledField.Builder("activationEntitlements", GraphQLString.type.notNull().list()).build(),
  )

  private val __subscriptions: List<CompiledSelection> = listOf(
    CompiledField.Builder("newsletters", NewsletterSubscription.notNull().list()).selections(__newsletters).build(),
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("subscriptions", Subscriptions).selections(__subscriptions).build(),
  )
}
