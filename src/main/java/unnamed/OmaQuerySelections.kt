/*
 * Builds Apollo's compiled selection tree for OmaQuery, the set of fields asked for under
 * onsiteMessaging and the types each must have. Each private list is the selection of one object
 * type, and the lists nest bottom-up: __data goes into __meter, __meter into __responses,
 * __staticContent and __messageCap into __messages, __messages into __units, and __responses and
 * __units into __onsiteMessaging, which __root attaches to the query field together with its data
 * argument. Because object properties initialize from top to bottom, each list has to be declared
 * before the list that uses it.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.peltador.android.comments.data.type.GraphQLInt
import com.peltador.android.comments.data.type.GraphQLString
import com.peltador.android.onsitemessaging.type.OnsiteMessagingContentType
import com.peltador.android.onsitemessaging.type.OnsiteMessagingMessageCapLevel
import type.MessageSelectionMessageCap
import type.MeterData
import type.MeterResponse
import type.OnsiteMessagingContent
import type.OnsiteMessagingMessage
import type.OnsiteMessagingResponse
import type.OnsiteMessagingResponses
import type.OnsiteMessagingUnit
import type.Query

/**
 * The selections of OmaQuery: onsiteMessaging, given $data, answers the meter's response and the
 * units with their messages, static content and message caps.
 */
object OmaQuerySelections {
  /**
   * The meter data's seven fields, none marked notNull, so each may be null, unlike the unit and
   * message fields further down.
   */
  private val __data: List<CompiledSelection> = listOf(
    CompiledField.Builder("gatewayType", GraphQLString.type).build(),
    CompiledField.Builder("gatewayTypeVariation", GraphQLString.type).build(),
    CompiledField.Builder("grantReason", GraphQLString.type).build(),
    CompiledField.Builder("granted", GraphQLBoolean.type).build(),
    CompiledField.Builder("gatewayExempt", GraphQLBoolean.type).build(),
    CompiledField.Builder("viewed", GraphQLInt.type).build(),
    CompiledField.Builder("threshold", GraphQLInt.type).build(),
  )

  /**
   * The meter response's data object and error string; both are nullable.
   */
  private val __meter: List<CompiledSelection> = listOf(
    CompiledField.Builder("data", MeterData.type).selections(__data).build(),
    CompiledField.Builder("error", GraphQLString.type).build(),
  )

  /**
   * Only the meter response is selected.
   */
  private val __responses: List<CompiledSelection> = listOf(
    CompiledField.Builder("meter", MeterResponse.type).selections(__meter).build(),
  )

  /**
   * Each static content item has a name, a content type and a string value, and none of the three
   * may be null.
   */
  private val __staticContent: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("type", OnsiteMessagingContentType.type.notNull()).build(),
    CompiledField.Builder("value", GraphQLString.type.notNull()).build(),
  )

  /**
   * A cap selects only its level, which may not be null; the cap itself is nullable in __messages.
   */
  private val __messageCap: List<CompiledSelection> = listOf(
    CompiledField.Builder("level", OnsiteMessagingMessageCapLevel.type.notNull()).build(),
  )

  /**
   * audience is the only nullable scalar here. staticContent is a non-null list whose elements are
   * not marked notNull, and messageCap is a nullable object.
   */
  private val __messages: List<CompiledSelection> = listOf(
    CompiledField.Builder("audience", GraphQLString.type).build(),
    CompiledField.Builder("canShow", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("reason", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("staticContent", OnsiteMessagingContent.type.list().notNull()).selections(__staticContent).build(),
    CompiledField.Builder("messageCap", MessageSelectionMessageCap.type).selections(__messageCap).build(),
  )

  /**
   * canShow, name and reason may not be null, and messages is a non-null list of nullable
   * elements.
   */
  private val __units: List<CompiledSelection> = listOf(
    CompiledField.Builder("canShow", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("reason", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("messages", OnsiteMessagingMessage.type.list().notNull()).selections(__messages).build(),
  )

  /**
   * responses may be null, while units is always a list.
   */
  private val __onsiteMessaging: List<CompiledSelection> = listOf(
    CompiledField.Builder("responses", OnsiteMessagingResponses.type).selections(__responses).build(),
    CompiledField.Builder("units", OnsiteMessagingUnit.type.list().notNull()).selections(__units).build(),
  )

  /**
   * The operation variable $data is passed as the argument named by Query.__onsiteMessaging_data.
   * The field's type has no notNull, so a null onsiteMessaging matches the selection.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("onsiteMessaging", OnsiteMessagingResponse.type).arguments(listOf(
      CompiledArgument.Builder(Query.__onsiteMessaging_data)
        .value(CompiledVariable("data"))
        .build()))
      .selections(__onsiteMessaging).build(),
  )
}
