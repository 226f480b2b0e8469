/*
 * Converts the JSON of OmaQuery's response to its model objects and back. QueryData reads
 * onsiteMessaging, which holds an optional responses object and a required units list. The
 * responses object leads down through Responses and Meter to MeterData and an error string. Each
 * unit holds a required list of messages, and each message a required list of static content and
 * an optional message cap. Every fromJson gathers fields into locals as the reader meets them and
 * builds the model when selectName gives no known index, throwing through missingField where a
 * required key never appeared. Every toJson writes all fields in RESPONSE_NAMES order, nulls
 * included.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.peltador.android.onsitemessaging.type.OnsiteMessagingContentType
import com.peltador.android.onsitemessaging.type.OnsiteMessagingMessageCapLevel
import com.peltador.android.onsitemessaging.type.adapter.OnsiteMessagingContentType_ResponseAdapter
import com.peltador.android.onsitemessaging.type.adapter.OnsiteMessagingMessageCapLevel_ResponseAdapter

/**
 * Response adapters of [OmaQuery], one per object of its document: the meter's response and the
 * units with their messages, static content and message caps.
 */
object OMAQuery_ResponseAdapter {
  object QueryData : Adapter<OmaQuery.QueryData> {
    /**
     * The indexes that selectName returns are positions in this list, so each when branch must
     * match them. The same holds for every RESPONSE_NAMES in this object.
     */
    val RESPONSE_NAMES: List<String> = listOf("onsiteMessaging")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmaQuery.QueryData {
      var _onsiteMessaging: OmaQuery.OnsiteMessaging? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _onsiteMessaging = OnsiteMessaging.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing or null onsiteMessaging yields QueryData with a null field rather than an error.
      return OmaQuery.QueryData(
        onsiteMessaging = _onsiteMessaging
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OmaQuery.QueryData) {
      writer.name("onsiteMessaging")
      OnsiteMessaging.obj().nullable().toJson(writer, customScalarAdapters, value.onsiteMessaging)
    }
  }

  object OnsiteMessaging : Adapter<OmaQuery.OnsiteMessaging> {
    val RESPONSE_NAMES: List<String> = listOf("responses", "units")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmaQuery.OnsiteMessaging {
      var _responses: OmaQuery.Responses? = null
      // Typed List<Unit?>?: the list itself must end up non-null, but its entries may be null.
      var _units: List<OmaQuery.Unit?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _responses = Responses.obj().nullable().fromJson(reader, customScalarAdapters)
          // nullable() sits inside list(), so each element may be JSON null while the array itself
          // may not. For example, [{...}, null] reads as a list of one Unit and one null.
          1 -> _units = Unit.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OmaQuery.OnsiteMessaging(
        responses = _responses,
        units = _units ?: missingField(reader, "units")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OmaQuery.OnsiteMessaging) {
      writer.name("responses")
      Responses.obj().nullable().toJson(writer, customScalarAdapters, value.responses)

      writer.name("units")
      // Writes with the same wrapper order as the read, so null entries in the list come out as
      // JSON null elements.
      Unit.obj().nullable().list().toJson(writer, customScalarAdapters, value.units)
    }
  }

  object Responses : Adapter<OmaQuery.Responses> {
    val RESPONSE_NAMES: List<String> = listOf("meter")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmaQuery.Responses {
      var _meter: OmaQuery.Meter? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _meter = Meter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OmaQuery.Responses(
        meter = _meter
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OmaQuery.Responses) {
      writer.name("meter")
      Meter.obj().nullable().toJson(writer, customScalarAdapters, value.meter)
    }
  }

  object Meter : Adapter<OmaQuery.Meter> {
    /**
     * Both fields are optional, so a meter may carry data, an error string, both or neither; the
     * adapter does not choose between them.
     */
    val RESPONSE_NAMES: List<String> = listOf("data", "error")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmaQuery.Meter {
      var _data: OmaQuery.MeterData? = null
      var _error: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _data = MeterData.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OmaQuery.Meter(
        data = _data,
        error = _error
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OmaQuery.Meter) {
      writer.name("data")
      MeterData.obj().nullable().toJson(writer, customScalarAdapters, value.data)

      writer.name("error")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
    }
  }

  object MeterData : Adapter<OmaQuery.MeterData> {
    /**
     * Seven fields, all read with nullable adapters, so MeterData never calls missingField; when
     * indexes 0 to 6 follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("gatewayType", "gatewayTypeVariation", "grantReason", "granted", "gatewayExempt", "viewed", "threshold")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmaQuery.MeterData {
      var _gatewayType: String? = null
      var _gatewayTypeVariation: String? = null
      var _grantReason: String? = null
      var _granted: Boolean? = null
      var _gatewayExempt: Boolean? = null
      var _viewed: Int? = null
      var _threshold: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _gatewayType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _gatewayTypeVariation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _grantReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // granted and gatewayExempt use NullableBooleanAdapter, so an absent key and a JSON null
          // both leave them null, distinct from false.
          3 -> _granted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _gatewayExempt = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // viewed and threshold are read as nullable Ints, and nothing here checks one against
          // the other.
          5 -> _viewed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _threshold = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OmaQuery.MeterData(
        gatewayType = _gatewayType,
        gatewayTypeVariation = _gatewayTypeVariation,
        grantReason = _grantReason,
        granted = _granted,
        gatewayExempt = _gatewayExempt,
        viewed = _viewed,
        threshold = _threshold
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OmaQuery.MeterData) {
      writer.name("gatewayType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.gatewayType)

      writer.name("gatewayTypeVariation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.gatewayTypeVariation)

      writer.name("grantReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.grantReason)

      writer.name("granted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.granted)

      writer.name("gatewayExempt")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.gatewayExempt)

      writer.name("viewed")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.viewed)

      writer.name("threshold")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.threshold)
    }
  }

  /**
   * Inside OMAQuery_ResponseAdapter the bare name Unit resolves to this adapter object rather than
   * kotlin.Unit, so code added here that means the Kotlin type must write kotlin.Unit.
   */
  object Unit : Adapter<OmaQuery.Unit> {
    val RESPONSE_NAMES: List<String> = listOf("canShow", "name", "reason", "messages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmaQuery.Unit {
      var _canShow: Boolean? = null
      var _name: String? = null
      var _reason: String? = null
      var _messages: List<OmaQuery.Message?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // canShow, name and reason use the non-null adapters, and all four fields of a unit are
          // required below.
          0 -> _canShow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _reason = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _messages = Message.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Kotlin evaluates the arguments left to right, so the first absent key among canShow, name,
      // reason and messages is the one missingField reports.
      return OmaQuery.Unit(
        canShow = _canShow ?: missingField(reader, "canShow"),
        name = _name ?: missingField(reader, "name"),
        reason = _reason ?: missingField(reader, "reason"),
        messages = _messages ?: missingField(reader, "messages")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OmaQuery.Unit) {
      writer.name("canShow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canShow)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("reason")
      StringAdapter.toJson(writer, customScalarAdapters, value.reason)

      writer.name("messages")
      Message.obj().nullable().list().toJson(writer, customScalarAdapters, value.messages)
    }
  }

  object Message : Adapter<OmaQuery.Message> {
    /**
     * Of the six fields, audience and messageCap are optional and the other four are required.
     */
    val RESPONSE_NAMES: List<String> = listOf("audience", "canShow", "name", "reason", "staticContent", "messageCap")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmaQuery.Message {
      var _audience: String? = null
      var _canShow: Boolean? = null
      var _name: String? = null
      var _reason: String? = null
      var _staticContent: List<OmaQuery.StaticContent?>? = null
      var _messageCap: OmaQuery.MessageCap? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _audience = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _canShow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _reason = StringAdapter.fromJson(reader, customScalarAdapters)
          // Uses the same element-nullable list as the units: entries may be null, the list may
          // not.
          4 -> _staticContent = StaticContent.obj().nullable().list().fromJson(reader, customScalarAdapters)
          5 -> _messageCap = MessageCap.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // audience and messageCap may stay null; the other four go through missingField, checked in
      // argument order.
      return OmaQuery.Message(
        audience = _audience,
        canShow = _canShow ?: missingField(reader, "canShow"),
        name = _name ?: missingField(reader, "name"),
        reason = _reason ?: missingField(reader, "reason"),
        staticContent = _staticContent ?: missingField(reader, "staticContent"),
        messageCap = _messageCap
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OmaQuery.Message) {
      writer.name("audience")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.audience)

      writer.name("canShow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canShow)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("reason")
      StringAdapter.toJson(writer, customScalarAdapters, value.reason)

      writer.name("staticContent")
      StaticContent.obj().nullable().list().toJson(writer, customScalarAdapters, value.staticContent)

      writer.name("messageCap")
      MessageCap.obj().nullable().toJson(writer, customScalarAdapters, value.messageCap)
    }
  }

  object StaticContent : Adapter<OmaQuery.StaticContent> {
    /**
     * All three fields are required and read with non-null adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "type", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmaQuery.StaticContent {
      var _name: String? = null
      var _type: OnsiteMessagingContentType? = null
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // The content type goes through the generated adapter of OnsiteMessagingContentType, in
          // both directions.
          1 -> _type = OnsiteMessagingContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Any of the three keys left absent stops the read through missingField, name first.
      return OmaQuery.StaticContent(
        name = _name ?: missingField(reader, "name"),
        type = _type ?: missingField(reader, "type"),
        value = _value ?: missingField(reader, "value")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OmaQuery.StaticContent) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("type")
      OnsiteMessagingContentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object MessageCap : Adapter<OmaQuery.MessageCap> {
    /**
     * MessageCap holds only level, which is required: a cap object without it fails the read,
     * though the cap itself may be absent from its message.
     */
    val RESPONSE_NAMES: List<String> = listOf("level")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmaQuery.MessageCap {
      var _level: OnsiteMessagingMessageCapLevel? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _level = OnsiteMessagingMessageCapLevel_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OmaQuery.MessageCap(
        level = _level ?: missingField(reader, "level")
      )
    }

    /**
     * Writes only the name and value; the braces come from the obj() wrapper that Message.toJson
     * applies.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OmaQuery.MessageCap) {
      writer.name("level")
      OnsiteMessagingMessageCapLevel_ResponseAdapter.toJson(writer, customScalarAdapters, value.level)
    }
  }
}
