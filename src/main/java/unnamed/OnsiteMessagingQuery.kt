/*
 * Describes the OnsiteMessagingQuery GraphQL query, which sends one OnsiteMessagingInput and reads
 * back message units and their messages. OnsiteMessagingInputWriter serializes the input, and
 * OnsiteMessagingAdapter parses the response into Data, OnsiteMessaging, Unit and Message. Each
 * message carries a nullable Content, parsed through the MessageContent fragment. It also carries
 * a list of StaticContent, parsed through the StaticMessageContent fragment.
 */
package unnamed

import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

data class OnsiteMessagingQuery(
    val data: OnsiteMessagingInput,
) : Query<OnsiteMessagingQuery.Data> {
    override fun id(): String =
        "b7562c0f3290f118ddc486d5cd07e66fa590e9d6af042c99e6f336c4f41d1615"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The adapter is wrapped with obj() so it reads the response as a JSON object.
     */
    override fun adapter(): Adapter<Data> = OnsiteMessagingAdapter.INSTANCE.obj()

    /**
     * Here type.Query.type is the schema's root Query type, and the selections mirror the fields
     * listed in the document.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type)
        .selections(OnsiteMessagingQuerySelections.__root)
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withBooleanDefaults: Boolean,
    ) {
        // The query itself is passed, so the writer takes the input from its data property.
        OnsiteMessagingInputWriter.INSTANCE.writeOnsiteMessagingInput(
            writer,
            this,
            customScalarAdapters,
            withBooleanDefaults,
        )
    }

    data class Data(
        val onsiteMessaging: OnsiteMessaging?,
    ) : Query.Data

    data class OnsiteMessaging(
        val units: List<Unit>,
    )

    /**
     * Inside this class, the name Unit means this data class, not kotlin.Unit.
     */
    data class Unit(
        val name: String,
        val canShow: Boolean,
        val messages: List<Message>,
    )

    /**
     * Only audience and content may be null; staticContent is always a list, possibly empty.
     */
    data class Message(
        val name: String,
        val audience: String?,
        val canShow: Boolean,
        val reason: String,
        val content: Content?,
        val staticContent: List<StaticContent>,
    )

    data class Content(
        val __typename: String,
        val messageContent: MessageContent?,
    )

    /**
     * Unlike Content, the fragment field here is not nullable, so every static content entry is
     * expected to carry it.
     */
    data class StaticContent(
        val __typename: String,
        val staticMessageContent: StaticMessageContentFragment,
    )

    companion object {
        const val OPERATION_NAME: String = "OnsiteMessagingQuery"

        /**
         * The document holds three fragments. MessageContent reuses MessageProperties for five of
         * its fields.
         */
        val OPERATION_DOCUMENT: String
            get() = "query OnsiteMessagingQuery(\$data: OnsiteMessagingInput!) { onsiteMessaging(data: \$data) { units { name canShow messages { name audience canShow reason content { __typename ...MessageContent } staticContent { __typename ...StaticMessageContent } } } } }  fragment MessageProperties on StaticContentMobileNewsProperties { name properties { key value } }  fragment MessageContent on OnsiteMessagingStaticContentMobileNewsContent { historyId action { __typename ...MessageProperties } actionButtons { __typename ...MessageProperties } analytics { moduleName label } body { text style } cadence cancelable kicker mediaResource { __typename ...MessageProperties } placement { __typename ...MessageProperties } presentationRule { __typename ...MessageProperties } sequenceInfo { next canSkip } weight }  fragment StaticMessageContent on OnsiteMessagingContent { name type value }"
    }
}
