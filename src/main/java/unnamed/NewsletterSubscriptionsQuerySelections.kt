/*
 * Lists the fields that the NewsletterSubscriptions query selects, built from the bottom up: first
 * the newsletter fields, then the subscriptions level that holds them, then the root.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.peltador.android.comments.data.type.GraphQLString
import type.NewsletterSubscription
import type.NewsletterSubscriptions

/**
 * The selections of NewsletterSubscriptionsQuery: subscriptions { newsletters { ... } }.
 */
object NewsletterSubscriptionsQuerySelections {
  /**
   * Only isSubscribed is marked notNull, matching the one non-null property of the query's
   * Newsletter class.
   */
  private val __newsletters: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type).build(),
    CompiledField.Builder("slugName", GraphQLString.type).build(),
    CompiledField.Builder("isSubscribed", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("landingUrl", GraphQLString.type).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
  )

  /**
   * This must be declared before __root, because the object's properties initialize from top to
   * bottom. The list's elements are notNull, but the list itself may be null.
   */
  private val __subscriptions: List<CompiledSelection> = listOf(
    CompiledField.Builder("newsletters", NewsletterSubscription.type.notNull().list()).selections(__newsletters).build(),
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("subscriptions", NewsletterSubscriptions.type).selections(__subscriptions).build(),
  )
}
