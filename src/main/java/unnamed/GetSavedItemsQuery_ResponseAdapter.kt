/*
 * Turns the JSON response of GetSavedItemsQuery into its Kotlin model and writes the model back,
 * with one adapter object per nesting level. Reading descends from Data to User and SavedItems,
 * then into the list of Edge objects, each Node, and that node's Action, Rating and content
 * entries, with PageInfo read beside the edges. Every fromJson gathers fields into local nullable
 * variables in whatever order the keys arrive, then builds the model, failing through missingField
 * when a required field never appeared. Every toJson writes all keys in list order, nulls
 * included. The same CustomScalarAdapters is passed down the whole tree and supplies the Instant
 * adapter for each DateTime field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.Instant
import type.DateTime
import type.SavedItemActionType
import type.SavedItemRatingType
import type.SavedItemType
import type.adapter.SavedItemActionType_ResponseAdapter
import type.adapter.SavedItemRatingType_ResponseAdapter
import type.adapter.SavedItemType_ResponseAdapter

/**
 * Response adapter of GetSavedItemsQuery: user { savedItems { counts, edges { cursor node { ...
 * content } }, pageInfo } }. Each node's content goes through ContentItemAdapter, read buffered.
 */
object GetSavedItemsQuery_ResponseAdapter {
    object Data : Adapter<GetSavedItemsQuery.Data> {
        /**
         * selectName matches the next key against this list and returns its index, which picks the
         * branch below. Keys not in the list are skipped, and at the end of the object it returns
         * -1, which hits else and ends the loop. Every other adapter in this object reads its
         * fields the same way.
         */
        val RESPONSE_NAMES: List<String> = listOf("user")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedItemsQuery.Data {
            var _user: GetSavedItemsQuery.User? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null and a missing user key both leave _user null, so the two cases
                    // build the same Data.
                    0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetSavedItemsQuery.Data(user = _user)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavedItemsQuery.Data) {
            writer.name("user")
            // The key is written even when user is null, so the output always holds it.
            User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
        }
    }

    object User : Adapter<GetSavedItemsQuery.User> {
        val RESPONSE_NAMES: List<String> = listOf("savedItems")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedItemsQuery.User {
            var _savedItems: GetSavedItemsQuery.SavedItems? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Without nullable(), obj() expects a JSON object here, so a null savedItems
                    // value fails inside the reader rather than reaching missingField.
                    0 -> _savedItems = SavedItems.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // savedItems is required: if the key never arrived, missingField throws instead of a
            // User being built with a null.
            return GetSavedItemsQuery.User(savedItems = _savedItems ?: missingField(reader, "savedItems"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavedItemsQuery.User) {
            writer.name("savedItems")
            SavedItems.obj().toJson(writer, customScalarAdapters, value.savedItems)
        }
    }

    object SavedItems : Adapter<GetSavedItemsQuery.SavedItems> {
        /**
         * The position of each name sets its branch index in fromJson, 0 for lastModified through
         * 4 for pageInfo, so the list and the when branches must change together.
         */
        val RESPONSE_NAMES: List<String> = listOf("lastModified", "cultureCount", "publishedCount", "edges", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedItemsQuery.SavedItems {
            var _lastModified: Instant? = null
            var _cultureCount: Int? = null
            var _publishedCount: Int? = null
            var _edges: List<GetSavedItemsQuery.Edge>? = null
            var _pageInfo: GetSavedItemsQuery.PageInfo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The DateTime adapter is looked up in customScalarAdapters at each read and
                    // wrapped in nullable(), so a JSON null gives a null Instant without reaching
                    // the scalar adapter.
                    0 -> _lastModified = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    1 -> _cultureCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _publishedCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // Neither the array nor its items are nullable, so a null anywhere in edges
                    // fails the read, while an empty array gives an empty list.
                    3 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    4 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only edges and pageInfo are required; lastModified and both counts stay null when
            // their keys are absent or null.
            return GetSavedItemsQuery.SavedItems(
                lastModified = _lastModified,
                cultureCount = _cultureCount,
                publishedCount = _publishedCount,
                edges = _edges ?: missingField(reader, "edges"),
                pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
            )
        }

        /**
         * Keys are written in RESPONSE_NAMES order; fromJson does not depend on that order, so
         * input with keys in any other order still reads.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavedItemsQuery.SavedItems) {
            writer.name("lastModified")
            customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.lastModified)
            writer.name("cultureCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.cultureCount)
            writer.name("publishedCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.publishedCount)
            writer.name("edges")
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    object Edge : Adapter<GetSavedItemsQuery.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedItemsQuery.Edge {
            var _cursor: String? = null
            var _node: GetSavedItemsQuery.Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                    // node is wrapped only in obj(), so an edge whose node is JSON null fails the
                    // read, and one with no node key fails in missingField below.
                    1 -> _node = Node.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetSavedItemsQuery.Edge(
                cursor = _cursor ?: missingField(reader, "cursor"),
                node = _node ?: missingField(reader, "node"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavedItemsQuery.Edge) {
            writer.name("cursor")
            StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
            writer.name("node")
            Node.obj().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<GetSavedItemsQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf("id", "savedAt", "itemType", "actions", "rating", "content")

        /**
         * The unchecked cast lets ContentItemAdapter.INSTANCE serve as the adapter for this
         * query's Content type; it is set up once with the Node object and shared by fromJson and
         * toJson.
         */
        @Suppress("UNCHECKED_CAST")
        private val contentAdapter = ContentItemAdapter.INSTANCE as Adapter<GetSavedItemsQuery.Content>

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedItemsQuery.Node {
            var _id: String? = null
            var _savedAt: Instant? = null
            var _itemType: SavedItemType? = null
            var _actions: List<GetSavedItemsQuery.Action?>? = null
            var _rating: GetSavedItemsQuery.Rating? = null
            var _content: GetSavedItemsQuery.Content? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Unlike lastModified, savedAt uses the DateTime adapter without nullable(),
                    // matching its required field in Node.
                    1 -> _savedAt = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).fromJson(reader, customScalarAdapters)
                    2 -> _itemType = SavedItemType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // The inner nullable() allows null items and the outer one a null list,
                    // matching List<Action?>?; for example [null, {"action": null}] reads as a
                    // list of two, the first null and the second an Action with all fields null.
                    3 -> _actions = Action.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    4 -> _rating = Rating.obj().nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) reads the whole content object into memory before contentAdapter
                    // gets it, so that adapter may read it more than once; the outer nullable()
                    // returns null for a JSON null without calling contentAdapter.
                    5 -> _content = contentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id, savedAt and itemType are required; actions, rating and content stay null when
            // missing.
            return GetSavedItemsQuery.Node(
                id = _id ?: missingField(reader, "id"),
                savedAt = _savedAt ?: missingField(reader, "savedAt"),
                itemType = _itemType ?: missingField(reader, "itemType"),
                actions = _actions,
                rating = _rating,
                content = _content,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavedItemsQuery.Node) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("savedAt")
            customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).toJson(writer, customScalarAdapters, value.savedAt)
            writer.name("itemType")
            SavedItemType_ResponseAdapter.toJson(writer, customScalarAdapters, value.itemType)
            writer.name("actions")
            Action.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.actions)
            writer.name("rating")
            Rating.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
            writer.name("content")
            // Uses the same obj(true).nullable() chain as fromJson, so content is written in the
            // shape it was read.
            contentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.content)
        }
    }

    object Action : Adapter<GetSavedItemsQuery.Action> {
        val RESPONSE_NAMES: List<String> = listOf("action", "refUri", "updatedAt")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedItemsQuery.Action {
            var _action: SavedItemActionType? = null
            var _refUri: String? = null
            var _updatedAt: Instant? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Here the enum adapter is wrapped in nullable(), unlike itemType in Node, so
                    // action may be JSON null.
                    0 -> _action = SavedItemActionType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _refUri = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _updatedAt = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // No Action field is required, so an empty object {} reads as an Action with all three
            // values null.
            return GetSavedItemsQuery.Action(action = _action, refUri = _refUri, updatedAt = _updatedAt)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavedItemsQuery.Action) {
            writer.name("action")
            SavedItemActionType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.action)
            writer.name("refUri")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.refUri)
            writer.name("updatedAt")
            customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.updatedAt)
        }
    }

    object Rating : Adapter<GetSavedItemsQuery.Rating> {
        val RESPONSE_NAMES: List<String> = listOf("value", "updatedAt")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedItemsQuery.Rating {
            var _value: SavedItemRatingType? = null
            var _updatedAt: Instant? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Both Rating fields are required even though rating itself is nullable in
                    // Node: a rating object that is present must carry value and updatedAt.
                    0 -> _value = SavedItemRatingType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _updatedAt = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetSavedItemsQuery.Rating(
                value = _value ?: missingField(reader, "value"),
                updatedAt = _updatedAt ?: missingField(reader, "updatedAt"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavedItemsQuery.Rating) {
            writer.name("value")
            SavedItemRatingType_ResponseAdapter.toJson(writer, customScalarAdapters, value.value)
            writer.name("updatedAt")
            customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)
        }
    }

    object PageInfo : Adapter<GetSavedItemsQuery.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "endCursor")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedItemsQuery.PageInfo {
            var _hasNextPage: Boolean? = null
            var _endCursor: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // hasNextPage uses the non-null BooleanAdapter, while endCursor may be null.
                    0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example {"hasNextPage": false} reads as PageInfo(hasNextPage = false, endCursor
            // = null), but {"endCursor": "x"} throws through missingField for hasNextPage.
            return GetSavedItemsQuery.PageInfo(
                hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage"),
                endCursor = _endCursor,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavedItemsQuery.PageInfo) {
            writer.name("hasNextPage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
            writer.name("endCursor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
        }
    }
}
