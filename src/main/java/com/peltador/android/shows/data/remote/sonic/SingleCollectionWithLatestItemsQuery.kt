/*
 * Defines one GraphQL query for Apollo: the variables go out through serializeVariables, and the
 * JSON reply comes back through adapter(). DataAdapter hands the collection object to
 * CollectionAdapter, which hands each item to ItemAdapter, which hands each audio object to
 * AudioAdapter. Selections repeats the shape of OPERATION_DOCUMENT as compiled fields for
 * rootField. The document text, the selections and the adapters therefore have to list the same
 * fields with the same nullness. The required id and the three optional properties map one to one
 * onto the document's variables of the same names.
 */
package com.peltador.android.shows.data.remote.sonic

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.peltador.android.comments.data.type.GraphQLID
import com.peltador.android.comments.data.type.GraphQLInt
import com.peltador.android.comments.data.type.GraphQLString

/**
 * The Sonic form of SingleCollectionWithLatestItems: a show's collection with its latest items
 * (newest first), each with the audio, image and teaser video the Shows tab plays. The document
 * is the one the callers' fields call for; its id is the SHA-256 of the document.
 */
data class SingleCollectionWithLatestItemsQuery(
    val id: String,
    val chainContext: Optional<ChainContext?> = Optional.Absent,
    val pageSize: Optional<Int?> = Optional.Absent,
    val isContinuousPlay: Optional<Boolean?> = Optional.Absent,
) : Query<SingleCollectionWithLatestItemsQuery.Data> {
    /**
     * Returns the fixed hash from the companion. Whenever OPERATION_DOCUMENT is edited, this
     * constant has to be recomputed from the new text, or the id and the document no longer agree.
     */
    override fun id(): String = OPERATION_ID

    /**
     * The variable names in this text must match the names serializeVariables writes and the
     * CompiledVariable names in Selections.
     */
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * obj() wraps DataAdapter so the enclosing JSON object is opened and closed around it.
     * DataAdapter itself only reads and writes the field names inside that object.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    /**
     * id is always written. Each optional is written only when it is Optional.Present, so Absent
     * leaves the variable out of the request, while Present(null) writes an explicit null. For
     * example, pageSize = Optional.Present(10) writes "pageSize": 10, and the default Absent
     * writes nothing at all. The withDefaultValues flag is not consulted here.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
        if (chainContext is Optional.Present) {
            writer.name("chainContext")
            // present() unwraps the Optional, nullable() lets Present(null) come out as JSON null,
            // and obj() puts the braces around the single surface field that
            // ChainContextInputAdapter writes.
            ChainContextInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, chainContext)
        }
        if (pageSize is Optional.Present) {
            writer.name("pageSize")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, pageSize)
        }
        if (isContinuousPlay is Optional.Present) {
            writer.name("isContinuousPlay")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, isContinuousPlay)
        }
    }

    /**
     * Builds the same selections as OPERATION_DOCUMENT as a tree under a root field named data of
     * the Query type. A field added to or removed from the document needs the same change in
     * Selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", com.peltador.android.comments.data.type.Query.type)
        .selections(Selections.__root)
        .build()

    /**
     * collection is null both when the reply's collection is JSON null and when the key does not
     * appear at all, because DataAdapter starts from null.
     */
    data class Data(
        val collection: Collection?,
    ) : Query.Data

    /**
     * All three fields are required: CollectionAdapter fails the parse through missingField if any
     * of them never arrives.
     */
    data class Collection(
        val __typename: String,
        val id: String,
        val latestItems: List<Item>,
    )

    /** One item of the collection; [firstPublished] is an ISO-8601 instant. */
    data class Item(
        val __typename: String,
        val uri: String,
        val url: String?,
        val headline: String?,
        val summary: String?,
        val firstPublished: String?,
        val imageUrl: String?,
        val teaserVideoUrl: String?,
        val audio: Audio?,
    )

    /**
     * Every field is nullable, so an audio object with none of these keys still becomes an Audio
     * whose four fields are null, not a null audio.
     */
    data class Audio(
        val uri: String?,
        val fileUrl: String?,
        val sourceId: String?,
        val durationSeconds: Int?,
    )

    object DataAdapter : Adapter<Data> {
        /**
         * selectName returns a position in this list, so the when branches in fromJson depend on
         * this exact order; reordering one without the other would put values into the wrong
         * fields.
         */
        private val RESPONSE_NAMES = listOf("collection")

        /**
         * Loops over the object's names and dispatches by index. Any result other than a listed
         * index ends the loop, so the order of keys in the JSON does not matter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var collection: Collection? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into a null collection; otherwise obj() reads
                    // the nested object through CollectionAdapter.
                    0 -> collection = CollectionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Data(collection = collection)
        }

        /**
         * Writes only the inside of the object; the braces come from the obj() wrapper that
         * adapter() returns.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("collection")
            CollectionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.collection)
        }
    }

    object CollectionAdapter : Adapter<Collection> {
        /**
         * The indices 0, 1 and 2 here are the when branches below; the two must stay aligned.
         */
        private val RESPONSE_NAMES = listOf("__typename", "id", "latestItems")

        /**
         * Each field starts as null and is filled as its name is met. After the loop, a required
         * field still null means the key never came, and missingField ends the parse.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Collection {
            var __typename: String? = null
            var id: String? = null
            var latestItems: List<Item>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Each list element is read as an object through ItemAdapter. The list itself
                    // is required, so an empty list is valid but a missing one is not.
                    2 -> latestItems = ItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Collection(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                latestItems = latestItems ?: missingField(reader, "latestItems"),
            )
        }

        /**
         * Writes the fields in the same order as RESPONSE_NAMES, and writes every field, including
         * the list.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Collection) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("latestItems")
            ItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.latestItems)
        }
    }

    object ItemAdapter : Adapter<Item> {
        /**
         * Nine names whose positions 0 to 8 are the when branches in fromJson, in this order.
         */
        private val RESPONSE_NAMES = listOf(
            "__typename", "uri", "url", "headline", "summary", "firstPublished", "imageUrl", "teaserVideoUrl", "audio",
        )

        /**
         * Only __typename and uri are required. The other seven fields may be null or missing
         * without failing the parse, for example an item with no audio key gets audio = null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Item {
            var __typename: String? = null
            var uri: String? = null
            var url: String? = null
            var headline: String? = null
            var summary: String? = null
            var firstPublished: String? = null
            var imageUrl: String? = null
            var teaserVideoUrl: String? = null
            var audio: Audio? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter is used for the two required fields, and NullableStringAdapter
                    // for the optional ones below, matching notNull in the __latestItems
                    // selections.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> summary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> firstPublished = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> teaserVideoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // A JSON null gives a null audio; an object, even an empty one, gives an
                    // Audio.
                    8 -> audio = AudioAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only the two required fields go through missingField; the rest pass through as read,
            // null included.
            return Item(
                __typename = __typename ?: missingField(reader, "__typename"),
                uri = uri ?: missingField(reader, "uri"),
                url = url,
                headline = headline,
                summary = summary,
                firstPublished = firstPublished,
                imageUrl = imageUrl,
                teaserVideoUrl = teaserVideoUrl,
                audio = audio,
            )
        }

        /**
         * Writes all nine names, writing null values for any optional field that is null rather
         * than leaving the key out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Item) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("uri")
            StringAdapter.toJson(writer, customScalarAdapters, value.uri)
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("headline")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
            writer.name("summary")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.summary)
            writer.name("firstPublished")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstPublished)
            writer.name("imageUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
            writer.name("teaserVideoUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.teaserVideoUrl)
            writer.name("audio")
            AudioAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.audio)
        }
    }

    object AudioAdapter : Adapter<Audio> {
        private val RESPONSE_NAMES = listOf("uri", "fileUrl", "sourceId", "durationSeconds")

        /**
         * With no required field, this never calls missingField. Keys other than the four listed
         * are not stored.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Audio {
            var uri: String? = null
            var fileUrl: String? = null
            var sourceId: String? = null
            var durationSeconds: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> uri = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> fileUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> sourceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> durationSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Audio(uri = uri, fileUrl = fileUrl, sourceId = sourceId, durationSeconds = durationSeconds)
        }

        /**
         * Writes all four names, with null for any field that is null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Audio) {
            writer.name("uri")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.uri)
            writer.name("fileUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.fileUrl)
            writer.name("sourceId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.sourceId)
            writer.name("durationSeconds")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.durationSeconds)
        }
    }

    /**
     * Each list refers only to lists declared above it, because the object's properties initialize
     * top to bottom. __root nests __collection, which nests __latestItems, which nests __audio,
     * mirroring the braces in OPERATION_DOCUMENT.
     */
    object Selections {
        private val collectionType: ObjectType = ObjectType.Builder("Collection").build()
        private val itemType: ObjectType = ObjectType.Builder("CollectionItem").build()
        private val audioType: ObjectType = ObjectType.Builder("Audio").build()

        /**
         * All four audio fields are nullable here, as AudioAdapter reads them.
         */
        private val __audio: List<CompiledSelection> = listOf(
            CompiledField.Builder("uri", GraphQLString.type).build(),
            CompiledField.Builder("fileUrl", GraphQLString.type).build(),
            CompiledField.Builder("sourceId", GraphQLString.type).build(),
            CompiledField.Builder("durationSeconds", GraphQLInt.type).build(),
        )

        /**
         * Only __typename and uri carry notNull(), the same two fields ItemAdapter requires.
         */
        private val __latestItems: List<CompiledSelection> = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("uri", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("url", GraphQLString.type).build(),
            CompiledField.Builder("headline", GraphQLString.type).build(),
            CompiledField.Builder("summary", GraphQLString.type).build(),
            CompiledField.Builder("firstPublished", GraphQLString.type).build(),
            CompiledField.Builder("imageUrl", GraphQLString.type).build(),
            CompiledField.Builder("teaserVideoUrl", GraphQLString.type).build(),
            CompiledField.Builder("audio", audioType).selections(__audio).build(),
        )

        /**
         * latestItems is typed [CollectionItem!]!. Its argument first is bound to the variable
         * pageSize, not to a variable named first, and isContinuousPlay is bound to the variable
         * of the same name.
         */
        private val __collection: List<CompiledSelection> = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
            CompiledField.Builder("latestItems", itemType.notNull().list().notNull())
                .arguments(listOf(
                    CompiledArgument.Builder(CompiledArgumentDefinition.Builder("first").build())
                        .value(CompiledVariable("pageSize")).build(),
                    CompiledArgument.Builder(CompiledArgumentDefinition.Builder("isContinuousPlay").build())
                        .value(CompiledVariable("isContinuousPlay")).build(),
                ))
                .selections(__latestItems).build(),
        )

        /**
         * The one root field: collection, with the arguments id and chainContext bound to the
         * same-named variables.
         */
        val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder("collection", collectionType)
                .arguments(listOf(
                    CompiledArgument.Builder(CompiledArgumentDefinition.Builder("id").build())
                        .value(CompiledVariable("id")).build(),
                    CompiledArgument.Builder(CompiledArgumentDefinition.Builder("chainContext").build())
                        .value(CompiledVariable("chainContext")).build(),
                ))
                .selections(__collection).build(),
        )
    }

    companion object {
        const val OPERATION_ID: String = "33cdc2dcf75635e09604b9b6125c88b41f712fa35d990913a247382f5f607f43"

        const val OPERATION_NAME: String = "SingleCollectionWithLatestItems"

        /**
         * The dollar signs are escaped so Kotlin does not treat them as string templates. $id is
         * ID!, the only required variable, which matches the only non-Optional property.
         */
        val OPERATION_DOCUMENT: String
            get() = "query SingleCollectionWithLatestItems(\$id: ID!, \$chainContext: ChainContext, \$pageSize: Int, \$isContinuousPlay: Boolean) { collection(id: \$id, chainContext: \$chainContext) { __typename id latestItems(first: \$pageSize, isContinuousPlay: \$isContinuousPlay) { __typename uri url headline summary firstPublished imageUrl teaserVideoUrl audio { uri fileUrl sourceId durationSeconds } } } }"
    }
}
