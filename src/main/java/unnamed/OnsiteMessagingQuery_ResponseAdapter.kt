/*
 * Turns the JSON of each onsite message, with its content and static content, into the query's
 * model objects and back. A field-reading fromJson walks the object with selectName against its
 * RESPONSE_NAMES and keeps one nullable local per field. After the loop, a required field still
 * null goes to missingField, while an optional one stays null. Parents pass nested objects to
 * child adapters wrapped by obj, list and nullable. An adapter for a type with a fragment reads
 * __typename, rewinds the buffered object and reads it again through the fragment's adapter.
 * toJson mirrors fromJson, writing the fragment's fields flat beside __typename.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.peltador.android.onsitemessaging.api.MessageProperties
import com.peltador.android.onsitemessaging.api.MessageProperty
import com.peltador.android.onsitemessaging.type.OnsiteMessagingContentType
import com.peltador.android.onsitemessaging.type.adapter.OnsiteMessagingContentType_ResponseAdapter

/**
 * Response adapters of [OnsiteMessagingQuery] below the unit level (its messages, their content
 * and static content) and of the fragments they spread: MessageContent, MessageProperties and
 * StaticMessageContent. Data, OnsiteMessaging and Unit are read by OnsiteMessagingAdapter,
 * UnitsAdapter and MessageGroupAdapter.
 */
object OnsiteMessagingQuery_ResponseAdapter {
  /**
   * Reads one element of a unit's messages. name, canShow, reason and staticContent are required,
   * while audience and content may be absent or null.
   */
  object Message : Adapter<OnsiteMessagingQuery.Message> {
    /**
     * Each name's index is its branch number in fromJson's when, so reordering or inserting names
     * must move the branches with it.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "audience", "canShow", "reason", "content", "staticContent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnsiteMessagingQuery.Message {
      // Every local starts null, so a null after the loop means the field never arrived.
      var _name: String? = null
      var _audience: String? = null
      var _canShow: Boolean? = null
      var _reason: String? = null
      var _content: OnsiteMessagingQuery.Content? = null
      var _staticContent: List<OnsiteMessagingQuery.StaticContent>? = null

      // Fields are taken in whatever order the JSON has them; any selectName result other than 0
      // to 5 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _audience = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _canShow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _reason = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the content object so that Content can rewind and read it a second
          // time; nullable() lets a JSON null through as null.
          4 -> _content = Content.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Unlike content, this list has no nullable(), matching the selection's non-null list of
          // non-null elements; StaticContent also rewinds, hence obj(true).
          5 -> _staticContent = StaticContent.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: JSON with name, canShow and reason but no staticContent ends in missingField for
      // "staticContent", whereas a missing audience or content just stays null.
      return OnsiteMessagingQuery.Message(
        name = _name ?: missingField(reader, "name"),
        audience = _audience,
        canShow = _canShow ?: missingField(reader, "canShow"),
        reason = _reason ?: missingField(reader, "reason"),
        content = _content,
        staticContent = _staticContent ?: missingField(reader, "staticContent"),
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order, through the same adapter chains that fromJson
     * uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnsiteMessagingQuery.Message) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("audience")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.audience)
      writer.name("canShow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canShow)
      writer.name("reason")
      StringAdapter.toJson(writer, customScalarAdapters, value.reason)
      writer.name("content")
      Content.obj(true).nullable().toJson(writer, customScalarAdapters, value.content)
      writer.name("staticContent")
      StaticContent.obj(true).list().toJson(writer, customScalarAdapters, value.staticContent)
    }
  }

  /**
   * A message's content only carries the MessageContent fragment when its type matches the
   * fragment's type condition.
   */
  object Content : Adapter<OnsiteMessagingQuery.Content> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnsiteMessagingQuery.Content {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename, check throws IllegalStateException before any fragment is tried.
      check(__typename != null) { "__typename was not found" }

      var _messageContent: MessageContent? = null
      // Example: __typename "OnsiteMessagingStaticContentMobileNewsContent" satisfies
      // possibleTypes and the fragment is read; any other typename leaves messageContent null.
      if (possibleTypes("OnsiteMessagingStaticContentMobileNewsContent").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first loop has already consumed __typename, so the reader goes back to the object's
        // start. This works because Message reads content with obj(true).
        reader.rewind()
        // The fragment adapter reads the same object again, picking out its own thirteen names.
        _messageContent = MessageContentAdapter.fromJson(reader, customScalarAdapters)
      }

      return OnsiteMessagingQuery.Content(__typename = __typename, messageContent = _messageContent)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnsiteMessagingQuery.Content) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null messageContent writes only __typename, just as a non-matching typename was read.
      if (value.messageContent != null) {
        MessageContentAdapter.toJson(writer, customScalarAdapters, value.messageContent)
      }
    }
  }

  /**
   * Works like Content, but it has no type check. The StaticMessageContent fragment is read for
   * every element, so the result always holds one.
   */
  object StaticContent : Adapter<OnsiteMessagingQuery.StaticContent> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnsiteMessagingQuery.StaticContent {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails here with IllegalStateException.
      check(__typename != null) { "__typename was not found" }
      // The rewind relies on the obj(true) buffering in Message's staticContent chain.
      reader.rewind()
      val _staticMessageContent = StaticMessageContentAdapter.fromJson(reader, customScalarAdapters)
      return OnsiteMessagingQuery.StaticContent(__typename = __typename, staticMessageContent = _staticMessageContent)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnsiteMessagingQuery.StaticContent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's name, type and value go into the same JSON object right after __typename.
      StaticMessageContentAdapter.toJson(writer, customScalarAdapters, value.staticMessageContent)
    }
  }

  /** The StaticMessageContent fragment: name, type and value, read in place of its parent object. */
  object StaticMessageContentAdapter : Adapter<StaticMessageContentFragment> {
    /**
     * All three fields are required. type is read through
     * OnsiteMessagingContentType_ResponseAdapter rather than as a plain string.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "type", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StaticMessageContentFragment {
      var _name: String? = null
      var _type: OnsiteMessagingContentType? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = OnsiteMessagingContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any of name, type or value still null here ends in missingField with that field's name.
      return StaticMessageContentFragment(
        name = _name ?: missingField(reader, "name"),
        type = _type ?: missingField(reader, "type"),
        value = _value ?: missingField(reader, "value"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StaticMessageContentFragment) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("type")
      OnsiteMessagingContentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /** The MessageProperties fragment on StaticContentMobileNewsProperties: a name and its key/value properties. */
  object MessagePropertiesAdapter : Adapter<MessageProperties> {
    /**
     * name is required, while properties may be absent or null.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "properties")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageProperties {
      var _name: String? = null
      var _properties: List<MessageProperty>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // A nullable list of non-null pairs. Property never rewinds, so obj() is not buffered.
          1 -> _properties = Property.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing properties field gives null rather than an empty list.
      return MessageProperties(name = _name ?: missingField(reader, "name"), properties = _properties)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageProperties) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("properties")
      Property.obj().list().nullable().toJson(writer, customScalarAdapters, value.properties)
    }
  }

  /**
   * One key/value pair; both strings are required.
   */
  object Property : Adapter<MessageProperty> {
    val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageProperty {
      var _key: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MessageProperty(key = _key ?: missingField(reader, "key"), value = _value ?: missingField(reader, "value"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageProperty) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads a `{ __typename ...MessageProperties }` object into its typename and the fragment, then
   * builds the wrapper with [make]; [properties] takes the fragment back out for writing.
   */
  class PropertiesWrapper<T : Any>(
    private val make: (String, MessageProperties) -> T,
    private val typename: (T) -> String,
    private val properties: (T) -> MessageProperties,
  ) : Adapter<T> {
    /**
     * Uses the same two-pass read as StaticContent: it finds __typename, rewinds, reads
     * MessageProperties, then lets make pair the two.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(TYPENAME)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind below needs the caller's obj(true) buffering, which every field in
      // MessageContentAdapter that uses a wrapper supplies.
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      return make(__typename, MessagePropertiesAdapter.fromJson(reader, customScalarAdapters))
    }

    /**
     * typename and properties take the two parts back out of the wrapper so that they are written
     * into one flat object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, typename(value))
      MessagePropertiesAdapter.toJson(writer, customScalarAdapters, properties(value))
    }
  }

  /**
   * The only name PropertiesWrapper looks for in its first pass.
   */
  private val TYPENAME: List<String> = listOf("__typename")

  /**
   * The five property-bearing fields share PropertiesWrapper and differ only in the constructor
   * reference, which takes the typename and then the fragment, matching make's parameter order.
   */
  val Action = PropertiesWrapper(MessageContent::Action, { it.__typename }, { it.messageProperties })
  val ActionButton = PropertiesWrapper(MessageContent::ActionButton, { it.__typename }, { it.messageProperties })
  val MediaResource = PropertiesWrapper(MessageContent::MediaResource, { it.__typename }, { it.messageProperties })
  val Placement = PropertiesWrapper(MessageContent::Placement, { it.__typename }, { it.messageProperties })
  val PresentationRule = PropertiesWrapper(MessageContent::PresentationRule, { it.__typename }, { it.messageProperties })

  /**
   * Both strings are required. Nothing rewinds this adapter, so it is used with unbuffered obj().
   */
  object Analytics : Adapter<MessageContent.Analytics> {
    val RESPONSE_NAMES: List<String> = listOf("moduleName", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageContent.Analytics {
      var _moduleName: String? = null
      var _label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _moduleName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MessageContent.Analytics(
        moduleName = _moduleName ?: missingField(reader, "moduleName"),
        label = _label ?: missingField(reader, "label"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageContent.Analytics) {
      writer.name("moduleName")
      StringAdapter.toJson(writer, customScalarAdapters, value.moduleName)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Both strings are required for each body element.
   */
  object Body : Adapter<MessageContent.Body> {
    val RESPONSE_NAMES: List<String> = listOf("text", "style")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageContent.Body {
      var _text: String? = null
      var _style: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _style = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MessageContent.Body(
        text = _text ?: missingField(reader, "text"),
        style = _style ?: missingField(reader, "style"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageContent.Body) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("style")
      StringAdapter.toJson(writer, customScalarAdapters, value.style)
    }
  }

  /**
   * Both fields are optional, so nothing here goes to missingField.
   */
  object SequenceInfo : Adapter<MessageContent.SequenceInfo> {
    val RESPONSE_NAMES: List<String> = listOf("next", "canSkip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageContent.SequenceInfo {
      var _next: String? = null
      var _canSkip: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _next = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _canSkip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: an empty object gives SequenceInfo(next = null, canSkip = null).
      return MessageContent.SequenceInfo(next = _next, canSkip = _canSkip)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageContent.SequenceInfo) {
      writer.name("next")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.next)
      writer.name("canSkip")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canSkip)
    }
  }

  /** The MessageContent fragment on OnsiteMessagingStaticContentMobileNewsContent. */
  object MessageContentAdapter : Adapter<MessageContent> {
    /**
     * The index order is the branch order in fromJson, from 0 historyId up to 12 weight.
     */
    val RESPONSE_NAMES: List<String> = listOf("historyId", "action", "actionButtons", "analytics", "body", "cadence",
        "cancelable", "kicker", "mediaResource", "placement", "presentationRule", "sequenceInfo", "weight")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageContent {
      var _historyId: String? = null
      var _action: MessageContent.Action? = null
      var _actionButtons: List<MessageContent.ActionButton>? = null
      var _analytics: MessageContent.Analytics? = null
      var _body: List<MessageContent.Body>? = null
      var _cadence: Int? = null
      var _cancelable: Boolean? = null
      var _kicker: String? = null
      var _mediaResource: MessageContent.MediaResource? = null
      var _placement: MessageContent.Placement? = null
      var _presentationRule: MessageContent.PresentationRule? = null
      var _sequenceInfo: MessageContent.SequenceInfo? = null
      var _weight: Int? = null

      // Each branch fills one local, and a field that appears twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _historyId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _action = Action.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // actionButtons is a nullable list of non-null wrappers, each buffered because
          // PropertiesWrapper rewinds.
          2 -> _actionButtons = ActionButton.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _analytics = Analytics.obj().fromJson(reader, customScalarAdapters)
          4 -> _body = Body.obj().list().fromJson(reader, customScalarAdapters)
          5 -> _cadence = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _cancelable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _kicker = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _mediaResource = MediaResource.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // placement has no nullable(), so a JSON null here is not accepted as null and a missing
          // one goes to missingField.
          9 -> _placement = Placement.obj(true).fromJson(reader, customScalarAdapters)
          10 -> _presentationRule = PresentationRule.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // sequenceInfo never rewinds, so its obj() is unbuffered.
          11 -> _sequenceInfo = SequenceInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> _weight = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // historyId, analytics, body, cadence, placement and weight are required, while the other
      // seven fields may be absent or null.
      return MessageContent(
        historyId = _historyId ?: missingField(reader, "historyId"),
        action = _action,
        actionButtons = _actionButtons,
        analytics = _analytics ?: missingField(reader, "analytics"),
        body = _body ?: missingField(reader, "body"),
        cadence = _cadence ?: missingField(reader, "cadence"),
        cancelable = _cancelable,
        kicker = _kicker,
        mediaResource = _mediaResource,
        placement = _placement ?: missingField(reader, "placement"),
        presentationRule = _presentationRule,
        sequenceInfo = _sequenceInfo,
        weight = _weight ?: missingField(reader, "weight"),
      )
    }

    /**
     * Mirrors fromJson field by field, using the same nullable and list wrappers so that required
     * fields are written as non-null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageContent) {
      writer.name("historyId")
      StringAdapter.toJson(writer, customScalarAdapters, value.historyId)
      writer.name("action")
      Action.obj(true).nullable().toJson(writer, customScalarAdapters, value.action)
      writer.name("actionButtons")
      ActionButton.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.actionButtons)
      writer.name("analytics")
      Analytics.obj().toJson(writer, customScalarAdapters, value.analytics)
      writer.name("body")
      Body.obj().list().toJson(writer, customScalarAdapters, value.body)
      writer.name("cadence")
      IntAdapter.toJson(writer, customScalarAdapters, value.cadence)
      writer.name("cancelable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.cancelable)
      writer.name("kicker")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.kicker)
      writer.name("mediaResource")
      MediaResource.obj(true).nullable().toJson(writer, customScalarAdapters, value.mediaResource)
      writer.name("placement")
      Placement.obj(true).toJson(writer, customScalarAdapters, value.placement)
      writer.name("presentationRule")
      PresentationRule.obj(true).nullable().toJson(writer, customScalarAdapters, value.presentationRule)
      writer.name("sequenceInfo")
      SequenceInfo.obj().nullable().toJson(writer, customScalarAdapters, value.sequenceInfo)
      writer.name("weight")
      IntAdapter.toJson(writer, customScalarAdapters, value.weight)
    }
  }
}
