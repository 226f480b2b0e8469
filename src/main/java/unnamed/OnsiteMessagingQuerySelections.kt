/*
 * Builds the query's selection tree from the leaves up: each private list becomes the selections
 * of a field in the list after it, ending at __root. Kotlin initializes an object's properties in
 * textual order, so a list must be declared above every list that nests it. If a list were
 * referenced before its declaration, that reference would read null at initialization.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.peltador.android.comments.data.type.GraphQLInt
import com.peltador.android.comments.data.type.GraphQLString
import com.peltador.android.onsitemessaging.type.OnsiteMessagingContentType
import type.OnsiteMessagingContent
import type.OnsiteMessagingContentTypes
import type.OnsiteMessagingMessage
import type.OnsiteMessagingResponse
import type.OnsiteMessagingUnit
import type.Query
import type.StaticContentMobileNewsAnalytics
import type.StaticContentMobileNewsBody
import type.StaticContentMobileNewsProperties
import type.StaticContentMobileNewsProperty
import type.StaticContentMobileNewsSequenceInfo

/**
 * The selections of OnsiteMessagingQuery: onsiteMessaging, given $data, answers the units with
 * their messages, each message's content (the MessageContent fragment) and its static content
 * (the StaticMessageContent fragment).
 */
object OnsiteMessagingQuerySelections {
  /**
   * Key/value pairs of one StaticContentMobileNewsProperty; both strings are non-null.
   */
  private val __properties: List<CompiledSelection> = listOf(
    CompiledField.Builder("key", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("value", GraphQLString.type.notNull()).build(),
  )

  /** The MessageProperties fragment. */
  private val __messageProperties: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("properties", StaticContentMobileNewsProperty.type.notNull().list()).selections(__properties).build(),
  )

  /**
   * Shared by the five property-bearing fields of MessageContent (action, actionButtons,
   * mediaResource, placement and presentationRule). __typename is selected next to the
   * MessageProperties fragment so that the adapter can read it first.
   */
  private val __withProperties: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("StaticContentMobileNewsProperties", listOf("StaticContentMobileNewsProperties"))
      .selections(__messageProperties).build(),
  )

  /**
   * Both analytics strings are non-null, and analytics itself is a required field of
   * MessageContent.
   */
  private val __analytics: List<CompiledSelection> = listOf(
    CompiledField.Builder("moduleName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
  )

  /**
   * Each body element carries a required text and style.
   */
  private val __body: List<CompiledSelection> = listOf(
    CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("style", GraphQLString.type.notNull()).build(),
  )

  /**
   * Both fields are nullable, so a message's sequenceInfo may come back with neither next nor
   * canSkip.
   */
  private val __sequenceInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("next", GraphQLString.type).build(),
    CompiledField.Builder("canSkip", GraphQLBoolean.type).build(),
  )

  /** The MessageContent fragment. */
  private val __messageContent: List<CompiledSelection> = listOf(
    CompiledField.Builder("historyId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("action", StaticContentMobileNewsProperties.type).selections(__withProperties).build(),
    CompiledField.Builder("actionButtons", StaticContentMobileNewsProperties.type.notNull().list()).selections(__withProperties).build(),
    CompiledField.Builder("analytics", StaticContentMobileNewsAnalytics.type.notNull()).selections(__analytics).build(),
    CompiledField.Builder("body", StaticContentMobileNewsBody.type.notNull().list().notNull()).selections(__body).build(),
    CompiledField.Builder("cadence", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("cancelable", GraphQLBoolean.type).build(),
    CompiledField.Builder("kicker", GraphQLString.type).build(),
    CompiledField.Builder("mediaResource", StaticContentMobileNewsProperties.type).selections(__withProperties).build(),
    CompiledField.Builder("placement", StaticContentMobileNewsProperties.type.notNull()).selections(__withProperties).build(),
    CompiledField.Builder("presentationRule", StaticContentMobileNewsProperties.type).selections(__withProperties).build(),
    CompiledField.Builder("sequenceInfo", StaticContentMobileNewsSequenceInfo.type).selections(__sequenceInfo).build(),
    CompiledField.Builder("weight", GraphQLInt.type.notNull()).build(),
  )

  /**
   * The MessageContent fragment applies only when the content's __typename is
   * OnsiteMessagingStaticContentMobileNewsContent; for any other type, only __typename is
   * selected.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("OnsiteMessagingStaticContentMobileNewsContent",
        listOf("OnsiteMessagingStaticContentMobileNewsContent")).selections(__messageContent).build(),
  )

  /** The StaticMessageContent fragment. */
  private val __staticMessageContent: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("type", OnsiteMessagingContentType.type.notNull()).build(),
    CompiledField.Builder("value", GraphQLString.type.notNull()).build(),
  )

  /**
   * Static content spreads the StaticMessageContent fragment on OnsiteMessagingContent next to its
   * __typename.
   */
  private val __staticContent: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("OnsiteMessagingContent", listOf("OnsiteMessagingContent"))
      .selections(__staticMessageContent).build(),
  )

  /**
   * content is a nullable object, while staticContent is a non-null list of non-null elements
   * ([OnsiteMessagingContent!]!).
   */
  private val __messages: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("audience", GraphQLString.type).build(),
    CompiledField.Builder("canShow", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("reason", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("content", OnsiteMessagingContentTypes.type).selections(__content).build(),
    CompiledField.Builder("staticContent", OnsiteMessagingContent.type.notNull().list().notNull()).selections(__staticContent).build(),
  )

  /**
   * A unit's messages list and each of its elements are non-null.
   */
  private val __units: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("canShow", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("messages", OnsiteMessagingMessage.type.notNull().list().notNull()).selections(__messages).build(),
  )

  /**
   * units is a non-null list of non-null units.
   */
  private val __onsiteMessaging: List<CompiledSelection> = listOf(
    CompiledField.Builder("units", OnsiteMessagingUnit.type.notNull().list().notNull()).selections(__units).build(),
  )

  /**
   * The query variable $data is passed as the onsiteMessaging argument named by
   * Query.__onsiteMessaging_data. The onsiteMessaging field itself is nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("onsiteMessaging", OnsiteMessagingResponse.type).arguments(listOf(
      CompiledArgument.Builder(Query.__onsiteMessaging_data)
        .value(CompiledVariable("data"))
        .build()))
      .selections(__onsiteMessaging).build(),
  )
}
