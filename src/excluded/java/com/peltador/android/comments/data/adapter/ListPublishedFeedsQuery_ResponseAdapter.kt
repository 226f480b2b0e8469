package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.ListPublishedFeedsQuery
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonAdapters2
import unnamed.JsonErrors
import unnamed.JsonWriter3

/**
 * Each adapter reads only the field names in its RESPONSE_NAMES and writes them back in that same
 * order.
 */
object ListPublishedFeedsQuery_ResponseAdapter {

  object Data : JsonAdapter2<ListPublishedFeedsQuery.Data> {
    val RESPONSE_NAMES = listOf("listPublishedFeeds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListPublishedFeedsQuery.Data {
      var _listPublishedFeeds: ListPublishedFeedsQuery.ListPublishedFeeds? = null
      while (true) {
        // The loop ends as soon as selectName matches none of the listed names, so fields are
        // taken in whatever order they arrive.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _listPublishedFeeds = JsonAdapters2.withNullability(ListPublishedFeeds, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A required field that never arrived leaves its variable null and falls to
      // JsonErrors.missingField instead of building a partial object.
      return ListPublishedFeedsQuery.Data(
        listPublishedFeeds = _listPublishedFeeds ?: JsonErrors.missingField(reader, "listPublishedFeeds")
      )
    }

    override fun toJson(writer: JsonWriter3, customScalarAdapters: CustomScalarAdapters, value: ListPublishedFeedsQuery.Data) {
      writer.name("listPublishedFeeds")
      JsonAdapters2.withNullability(ListPublishedFeeds, false).toJson(writer, customScalarAdapters, value.listPublishedFeeds)
    }
  }

  object ListPublishedFeeds : JsonAdapter2<ListPublishedFeedsQuery.ListPublishedFeeds> {
    val RESPONSE_NAMES = listOf("publishedFeeds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListPublishedFeedsQuery.ListPublishedFeeds {
      var _publishedFeeds: List<ListPublishedFeedsQuery.PublishedFeed>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // publishedFeeds is a list whose elements must each be non-null PublishedFeed objects;
          // an empty list is still a present field.
          0 -> _publishedFeeds = JsonAdapters2.toFlowAdapter(JsonAdapters2.withNullability(PublishedFeed, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListPublishedFeedsQuery.ListPublishedFeeds(
        publishedFeeds = _publishedFeeds ?: JsonErrors.missingField(reader, "publishedFeeds")
      )
    }

    override fun toJson(writer: JsonWriter3, customScalarAdapters: CustomScalarAdapters, value: ListPublishedFeedsQuery.ListPublishedFeeds) {
      writer.name("publishedFeeds")
      JsonAdapters2.toFlowAdapter(JsonAdapters2.withNullability(PublishedFeed, false)).toJson(writer, customScalarAdapters, value.publishedFeeds)
    }
  }

  object PublishedFeed : JsonAdapter2<ListPublishedFeedsQuery.PublishedFeed> {
    /**
     * Index order here must match the when branches below: 0 id, 1 pathName, 2 rank, 3
     * activeRevision.
     */
    val RESPONSE_NAMES = listOf("id", "pathName", "rank", "activeRevision")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListPublishedFeedsQuery.PublishedFeed {
      var _id: String? = null
      var _pathName: String? = null
      var _rank: Int? = null
      var _activeRevision: ListPublishedFeedsQuery.ActiveRevision? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters)
          // pathName and rank are optional and stay null when absent or null; id and
          // activeRevision are required.
          1 -> _pathName = JsonAdapters2.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters)
          2 -> _rank = JsonAdapters2.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters)
          3 -> _activeRevision = JsonAdapters2.withNullability(ActiveRevision, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListPublishedFeedsQuery.PublishedFeed(
        id = _id ?: JsonErrors.missingField(reader, "id"),
        pathName = _pathName,
        rank = _rank,
        activeRevision = _activeRevision ?: JsonErrors.missingField(reader, "activeRevision")
      )
    }

    /**
     * Only name/value pairs are written here, with no object begin or end. Null pathName and rank
     * go through the nullable adapters.
     */
    override fun toJson(writer: JsonWriter3, customScalarAdapters: CustomScalarAdapters, value: ListPublishedFeedsQuery.PublishedFeed) {
      writer.name("id")
      JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.id)
      writer.name("pathName")
      JsonAdapters2.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.pathName)
      writer.name("rank")
      JsonAdapters2.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.rank)
      writer.name("activeRevision")
      JsonAdapters2.withNullability(ActiveRevision, false).toJson(writer, customScalarAdapters, value.activeRevision)
    }
  }

  object ActiveRevision : JsonAdapter2<ListPublishedFeedsQuery.ActiveRevision> {
    val RESPONSE_NAMES = listOf("displayName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListPublishedFeedsQuery.ActiveRevision {
      var _displayName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayName = JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListPublishedFeedsQuery.ActiveRevision(
        displayName = _displayName ?: JsonErrors.missingField(reader, "displayName")
      )
    }

    override fun toJson(writer: JsonWriter3, customScalarAdapters: CustomScalarAdapters, value: ListPublishedFeedsQuery.ActiveRevision) {
      writer.name("displayName")
      JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.displayName)
    }
  }
}
