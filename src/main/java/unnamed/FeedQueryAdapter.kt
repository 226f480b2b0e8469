/*
 * Converts FeedQuery's response between JSON and the FeedQuery data classes, with one nested
 * adapter per selected object. Reading passes from Data to Feed, then to AdConfig, Event and, for
 * children, ComponentWrapperAdapter. Each reader loops on selectName over its RESPONSE_NAMES and
 * keeps the last value seen for each field. After the loop it fails through missingField for any
 * required field it never saw. Writing emits every field in a fixed order, nulls included, and
 * nests each object through obj(), which opens and closes it.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import type.adapter.ComponentViewLifecycle_ResponseAdapter

/**
 * Reads and writes FeedQuery's data: the feed with its id, ad config, children (each read by
 * ComponentWrapperAdapter) and events.
 */
object FeedQueryAdapter : Adapter<FeedQuery.Data> {
    private val RESPONSE_NAMES = listOf("feed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedQuery.Data {
        var feed: FeedQuery.Feed? = null
        // selectName gives the index of the next field in RESPONSE_NAMES. Only index 0 (feed) is
        // handled, and any other result ends the loop; if feed appears twice, the second one is
        // kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            feed = Feed.obj().fromJson(reader, customScalarAdapters)
        }
        // feed is non-null in the selection, so a response without it fails here rather than
        // producing a Data.
        return FeedQuery.Data(feed = feed ?: missingField(reader, "feed"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedQuery.Data) {
        // Only the field's name and value are written here, so the writer must already be inside
        // an open object.
        writer.name("feed")
        Feed.obj().toJson(writer, customScalarAdapters, value.feed)
    }

    object Feed : Adapter<FeedQuery.Feed> {
        /**
         * The when branches below depend on these indices. Reordering or inserting a name means
         * renumbering the branches too, and a name left out of this list is never assigned.
         */
        private val RESPONSE_NAMES = listOf("id", "adConfig", "children", "events", "__typename")

        @Suppress("UNCHECKED_CAST")
        private val childAdapter = (ComponentWrapperAdapter.INSTANCE as Adapter<FeedQuery.Child>).obj(true).nullable().list()

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedQuery.Feed {
            var id: String? = null
            var adConfig: FeedQuery.AdConfig? = null
            var children: List<FeedQuery.Child?>? = null
            var events: List<FeedQuery.Event?>? = null
            var typename: String? = null
            // Fields may arrive in any order; the loop stops at the first selectName result
            // outside 0..4.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> adConfig = AdConfig.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> children = childAdapter.fromJson(reader, customScalarAdapters)
                    // Both the list and its entries may be null, matching the selection's events
                    // field.
                    3 -> events = Event.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    4 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id, children and __typename are required, while adConfig and events stay null when
            // absent. For example, a feed object carrying only id and __typename fails at
            // children.
            return FeedQuery.Feed(
                id = id ?: missingField(reader, "id"),
                adConfig = adConfig,
                children = children ?: missingField(reader, "children"),
                events = events,
                __typename = typename ?: missingField(reader, "__typename"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedQuery.Feed) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("adConfig")
            // A null adConfig is written as an explicit JSON null, not omitted.
            AdConfig.obj().nullable().toJson(writer, customScalarAdapters, value.adConfig)
            writer.name("children")
            childAdapter.toJson(writer, customScalarAdapters, value.children)
            writer.name("events")
            Event.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.events)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    object AdConfig : Adapter<FeedQuery.AdConfig> {
        private val RESPONSE_NAMES = listOf("__typename", "unitPath", "contentType")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedQuery.AdConfig {
            var typename: String? = null
            var unitPath: String? = null
            var contentType: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> unitPath = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> contentType = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three fields are required, so an adConfig object is either complete or the read
            // fails. A null adConfig itself is accepted by the nullable() wrapper in Feed.
            return FeedQuery.AdConfig(
                __typename = typename ?: missingField(reader, "__typename"),
                unitPath = unitPath ?: missingField(reader, "unitPath"),
                contentType = contentType ?: missingField(reader, "contentType"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedQuery.AdConfig) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("unitPath")
            StringAdapter.toJson(writer, customScalarAdapters, value.unitPath)
            writer.name("contentType")
            StringAdapter.toJson(writer, customScalarAdapters, value.contentType)
        }
    }

    object Event : Adapter<FeedQuery.Event> {
        private val RESPONSE_NAMES = listOf("__typename", "id", "eventName", "moment", "payload")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedQuery.Event {
            var typename: String? = null
            var id: String? = null
            var eventName: String? = null
            var moment: type.ComponentViewLifecycle? = null
            var payload: com.peltador.android.apolloschema.util.JSON? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> eventName = StringAdapter.fromJson(reader, customScalarAdapters)
                    // moment may be null or absent, and the enum is read by the schema's own
                    // adapter.
                    3 -> moment = ComponentViewLifecycle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // payload is a custom scalar. Its adapter is looked up in the
                    // CustomScalarAdapters passed in, both here and in toJson, so it must be
                    // registered there.
                    4 -> payload = customScalarAdapters.responseAdapterFor<com.peltador.android.apolloschema.util.JSON>(type.TrackingEventPayload.type)
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FeedQuery.Event(
                __typename = typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                eventName = eventName ?: missingField(reader, "eventName"),
                moment = moment,
                payload = payload ?: missingField(reader, "payload"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedQuery.Event) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("eventName")
            StringAdapter.toJson(writer, customScalarAdapters, value.eventName)
            writer.name("moment")
            ComponentViewLifecycle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.moment)
            writer.name("payload")
            customScalarAdapters.responseAdapterFor<com.peltador.android.apolloschema.util.JSON>(type.TrackingEventPayload.type)
                .toJson(writer, customScalarAdapters, value.payload)
        }
    }
}
