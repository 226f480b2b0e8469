/*
 * Defines the Apollo GraphQL query named OMA, which sends one OnsiteMessagingInput variable and
 * reads back onsite-messaging meter data and display units. Apollo takes the request text from
 * document(), the id from id() and the variables from serializeVariables(), then parses the JSON
 * reply through adapter() into a QueryData tree. That tree runs QueryData to OnsiteMessaging, then
 * splits into Responses, Meter and MeterData on one branch and Unit, Message, StaticContent and
 * MessageCap on the other. Every nested class compares and hashes by value over all of its fields.
 */
package unnamed

import com.peltador.android.onsitemessaging.type.OnsiteMessagingContentType
import com.peltador.android.onsitemessaging.type.OnsiteMessagingMessageCapLevel
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField

/**
 * The input bound to $data is the only state, so equality and hashing depend on it alone.
 */
class OmaQuery(
        val data: OnsiteMessagingInput
) : Query<OmaQuery.QueryData> {

    /**
     * Produces the QueryData root; the nested classes below follow the selection set in query()
     * field for field, with the same nullability.
     */
    override fun adapter(): Adapter<QueryData> {
        // Default-argument variant of the object adapter builder (mask 1 keeps the flag's default)
        return OMAQuery_ResponseAdapter.QueryData.obj()
    }

    /**
     * Apollo sends this as the operation text; it is the companion's query() string.
     */
    override fun document() = query()

    /**
     * Root field of the operation: named data, typed as the schema's Query type, with child
     * selections taken from OmaQuerySelections.__root.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type)
        .selections(OmaQuerySelections.__root)
        .build()

    /**
     * Identity short-cuts the check; otherwise two queries are equal only when their inputs are
     * equal, which keeps this consistent with hashCode below.
     */
    override fun equals(other: Any?) = this === other ||
            (other is OmaQuery && data == other.data)

    override fun hashCode() = data.hashCode()

    /**
     * Fixed operation id returned as-is; Apollo can use it to identify the operation, so it stays
     * paired with the text from query().
     */
    override fun id(): String {
        return "10d7ad62638634b9289815fcf9911a0f26ffe41955113f0a1538f1ceb335de8a"
    }

    /**
     * Operation name, the same one declared after the query keyword in query().
     */
    override fun name(): String {
        return "OMA"
    }

    /**
     * Writes the variables object, only $data here, by handing this query to
     * OMAQuery_VariablesAdapter; withDefaults is passed through unchanged.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        OMAQuery_VariablesAdapter.serializeVariables(writer, this,
                customScalarAdapters, withDefaults)
    }

    override fun toString() = "OMAQuery(data=$data)"

    /**
     * Fields mirror the seven selections under meter { data { ... } } in query(), in the same
     * order, and each may be null.
     */
    class MeterData(
            val gatewayType: String?,
            val gatewayTypeVariation: String?,
            val grantReason: String?,
            val granted: Boolean?,
            val gatewayExempt: Boolean?,
            val viewed: Int?,
            val threshold: Int?
    ) {
        /**
         * Compares all seven fields; each clause counts two nulls as equal and otherwise uses ==,
         * so a null never matches a non-null value.
         */
        override fun equals(other: Any?): Boolean =
                (this === other)
                        || (other is MeterData
                        && (gatewayType == null && other.gatewayType == null || (gatewayType == other.gatewayType))
                        && (gatewayTypeVariation == null && other.gatewayTypeVariation == null || (gatewayTypeVariation == other.gatewayTypeVariation))
                        && (grantReason == null && other.grantReason == null || (grantReason == other.grantReason))
                        && (granted == null && other.granted == null || (granted == other.granted))
                        && (gatewayExempt == null && other.gatewayExempt == null || (gatewayExempt == other.gatewayExempt))
                        && (viewed == null && other.viewed == null || (viewed == other.viewed))
                        && (threshold == null && other.threshold == null || (threshold == other.threshold)))

        /**
         * A 31-multiplier fold over the same seven fields that equals uses, with null counted as
         * 0. All-null data hashes to 0; granted = true alone gives 1231 at its step, then three
         * more multiplications by 31 give 36672721.
         */
        override fun hashCode(): Int {
            var result = gatewayType?.hashCode() ?: 0
            result = 31 * result + (gatewayTypeVariation?.hashCode() ?: 0)
            result = 31 * result + (grantReason?.hashCode() ?: 0)
            result = 31 * result + (granted?.hashCode() ?: 0)
            result = 31 * result + (gatewayExempt?.hashCode() ?: 0)
            result = 31 * result + (viewed?.hashCode() ?: 0)
            result = 31 * result + (threshold?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Data1(gatewayType=$gatewayType, gatewayTypeVariation=$gatewayTypeVariation, grantReason=$grantReason, granted=$granted, gatewayExempt=$gatewayExempt, viewed=$viewed, threshold=$threshold)"
        }
    }

    companion object {
        /**
         * The backslash before each $ stops Kotlin string templating, so the GraphQL variable
         * $data reaches the request literally; the nested classes mirror this selection shape.
         */
        fun query(): String {
            return "query OMA(\$data: OnsiteMessagingInput!) { onsiteMessaging(data: \$data) { responses { meter { data { gatewayType gatewayTypeVariation grantReason granted gatewayExempt viewed threshold } error } } units { canShow name reason messages { audience canShow name reason staticContent { name type value } messageCap { level } } } } }"
        }
    }

    /**
     * One piece of static message content; all three fields are non-null, so equality and hashing
     * need no null handling.
     */
    class StaticContent(
            val name: String,
            val type: OnsiteMessagingContentType,
            val value: String
    ) {
        override fun equals(other: Any?): Boolean =
                (this === other)
                        || (other is StaticContent
                        && name == other.name
                        && type == other.type
                        && value == other.value)

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + value.hashCode()
            return result
        }

        override fun toString(): String {
            return "StaticContent(name=$name, type=$type, value=$value)"
        }
    }

    /**
     * responses may be null as a whole, while units is a non-null list whose elements may be null.
     */
    class OnsiteMessaging(
            val responses: Responses?,
            val units: List<Unit?>
    ) {
        /**
         * units compares by List equality, element by element and in order, so the same units in a
         * different order are not equal.
         */
        override fun equals(other: Any?): Boolean =
                (this === other)
                        || (other is OnsiteMessaging
                        && (responses == null && other.responses == null || (responses == other.responses))
                        && units == other.units)

        override fun hashCode(): Int {
            var result = responses?.hashCode() ?: 0
            result = 31 * result + units.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnsiteMessaging(responses=$responses, units=$units)"
        }
    }

    /**
     * Wraps the cap level selected under messageCap { level }.
     */
    class MessageCap(
            val level: OnsiteMessagingMessageCapLevel
    ) {
        override fun equals(other: Any?): Boolean =
                (this === other)
                        || (other is MessageCap
                        && level == other.level)

        /**
         * Just the level's hash, consistent with equals comparing only level.
         */
        override fun hashCode(): Int {
            return level.hashCode()
        }

        override fun toString(): String {
            return "MessageCap(level=$level)"
        }
    }

    /**
     * Root of the parsed response and the type adapter() returns; a null onsiteMessaging means
     * that field came back null.
     */
    class QueryData(
            val onsiteMessaging: OnsiteMessaging?
    ) : Query.Data {
        override fun equals(other: Any?): Boolean =
                (this === other)
                        || (other is QueryData
                        && (onsiteMessaging == null && other.onsiteMessaging == null || (onsiteMessaging == other.onsiteMessaging)))

        override fun hashCode(): Int {
            return onsiteMessaging?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(onsiteMessaging=$onsiteMessaging)"
        }
    }

    /**
     * Inside OmaQuery the simple name Unit resolves to this class, not kotlin.Unit, so code in
     * this scope that needs Kotlin's Unit type must spell it kotlin.Unit.
     */
    class Unit(
            val canShow: Boolean,
            val name: String,
            val reason: String,
            val messages: List<Message?>
    ) {
        override fun equals(other: Any?): Boolean =
                (this === other)
                        || (other is Unit
                        && canShow == other.canShow
                        && name == other.name
                        && reason == other.reason
                        && messages == other.messages)

        /**
         * Boolean hashes to 1231 for true and 1237 for false, so two units that differ only in
         * canShow get different hashes.
         */
        override fun hashCode(): Int {
            var result = canShow.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + reason.hashCode()
            result = 31 * result + messages.hashCode()
            return result
        }

        override fun toString(): String {
            return "Unit(canShow=$canShow, name=$name, reason=$reason, messages=$messages)"
        }
    }

    /**
     * audience and messageCap are the only nullable fields; staticContent, like units, is a
     * non-null list of nullable items.
     */
    class Message(
            val audience: String?,
            val canShow: Boolean,
            val name: String,
            val reason: String,
            val staticContent: List<StaticContent?>,
            val messageCap: MessageCap?
    ) {
        override fun equals(other: Any?): Boolean =
                (this === other)
                        || (other is Message
                        && (audience == null && other.audience == null || (audience == other.audience))
                        && canShow == other.canShow
                        && name == other.name
                        && reason == other.reason
                        && staticContent == other.staticContent
                        && (messageCap == null && other.messageCap == null || (messageCap == other.messageCap)))

        /**
         * The fold follows constructor order, and a null audience or messageCap adds 0 at its
         * step. With audience null and canShow true, the result after the second step is 31 * 0 +
         * 1231 = 1231.
         */
        override fun hashCode(): Int {
            var result = audience?.hashCode() ?: 0
            result = 31 * result + canShow.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + reason.hashCode()
            result = 31 * result + staticContent.hashCode()
            result = 31 * result + (messageCap?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Message(audience=$audience, canShow=$canShow, name=$name, reason=$reason, staticContent=$staticContent, messageCap=$messageCap)"
        }
    }

    /**
     * Holds the meter branch of the responses selection; the whole meter may be null.
     */
    class Responses(
            val meter: Meter?
    ) {
        override fun equals(other: Any?): Boolean =
                (this === other)
                        || (other is Responses
                        && (meter == null && other.meter == null || (meter == other.meter)))

        override fun hashCode(): Int {
            return meter?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Responses(meter=$meter)"
        }
    }

    /**
     * Carries meter data and an error string side by side; both may be null, and nothing here
     * requires exactly one of them to be set.
     */
    class Meter(
            val data: MeterData?,
            val error: String?
    ) {
        override fun equals(other: Any?): Boolean =
                (this === other)
                        || (other is Meter
                        && (data == null && other.data == null || (data == other.data))
                        && (error == null && other.error == null || (error == other.error)))

        /**
         * With both fields null the hash is 31 * 0 + 0 = 0.
         */
        override fun hashCode(): Int {
            var result = data?.hashCode() ?: 0
            result = 31 * result + (error?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Meter(data=$data, error=$error)"
        }
    }
}
