/*
 * Defines the GraphQL query for the reader's channel categories and turns its JSON answer into
 * Data, CategoriesOfChannel and Channel values. The Query overrides give Apollo the id, text, name
 * and root adapter. DataAdapter reads the top-level list and hands each category object to
 * CategoryAdapter, which hands each channel object to ChannelAdapter. Each adapter accepts its
 * fields in any order and writes them back in a fixed order. The query takes no variables, so
 * every instance stands for the same request.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** The channel categories the reader can follow channels in, each with its channels (uri, name, description). */
class ForYouChannelListQuery : Query<ForYouChannelListQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * obj() wraps DataAdapter so the enclosing JSON object is opened and closed around its field
     * loop; the nested adapters are wrapped the same way.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type)
        .selections(emptyList())
        .build()

    /**
     * Writes nothing, since the query document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    /**
     * Instances are equal by class alone, in line with the empty variables: any two instances
     * compare equal and share a hash code.
     */
    override fun equals(other: Any?): Boolean = other?.javaClass == javaClass

    override fun hashCode(): Int = javaClass.hashCode()

    /**
     * categoriesOfChannels stays null when the server sends null or leaves the field out; inside a
     * non-null list, no category is null.
     */
    data class Data(val categoriesOfChannels: List<CategoriesOfChannel>?) : Query.Data

    data class CategoriesOfChannel(val name: String, val channels: List<Channel>)

    data class Channel(val uri: String, val name: String, val description: String?)

    object DataAdapter : Adapter<Data> {
        val RESPONSE_NAMES: List<String> = listOf("categoriesOfChannels")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var categories: List<CategoriesOfChannel>? = null
            // Loops until selectName finds no further name from RESPONSE_NAMES. Each match returns
            // that name's index, so fields may come in any order.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Reads non-null categories inside a nullable list: [] gives an empty list and
                    // null gives null.
                    0 -> categories = CategoryAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Data(categories)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("categoriesOfChannels")
            CategoryAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.categoriesOfChannels)
        }
    }

    object CategoryAdapter : Adapter<CategoriesOfChannel> {
        val RESPONSE_NAMES: List<String> = listOf("name", "channels")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoriesOfChannel {
            var name: String? = null
            var channels: List<Channel>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Unlike the top-level list, channels is a non-null list of non-null objects.
                    1 -> channels = ChannelAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required. A category with name "World" but no channels key fails in
            // missingField rather than yielding a value.
            return CategoriesOfChannel(name ?: missingField(reader, "name"), channels ?: missingField(reader, "channels"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoriesOfChannel) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("channels")
            ChannelAdapter.obj().list().toJson(writer, customScalarAdapters, value.channels)
        }
    }

    object ChannelAdapter : Adapter<Channel> {
        val RESPONSE_NAMES: List<String> = listOf("uri", "name", "description")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Channel {
            var uri: String? = null
            var name: String? = null
            var description: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only description may be absent or null, in which case it stays null; uri and name
            // must arrive or the read fails.
            return Channel(uri ?: missingField(reader, "uri"), name ?: missingField(reader, "name"), description)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Channel) {
            writer.name("uri")
            StringAdapter.toJson(writer, customScalarAdapters, value.uri)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            // A null description is still written, as an explicit JSON null, so the output always
            // has all three keys.
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    companion object {
        /** The SHA-256 of [OPERATION_DOCUMENT]. */
        const val OPERATION_ID: String = "fe6d83a8fa0b0dbddbec1443c47c9717647d8232167953de0372cfe567f0dfbd"

        val OPERATION_DOCUMENT: String
            get() = "query ForYouChannelList { categoriesOfChannels { name channels { uri name description } } }"

        const val OPERATION_NAME: String = "ForYouChannelList"
    }
}
