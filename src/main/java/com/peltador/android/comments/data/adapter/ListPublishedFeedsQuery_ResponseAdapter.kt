/*
 * Converts the published-feeds query response to and from its Kotlin model, with one adapter per
 * object level: Data holds ListPublishedFeeds, which holds a list of PublishedFeed, each holding
 * one ActiveRevision. Each fromJson reads fields by index into local variables until selectName
 * yields an index not handled, then builds the model. Required fields that never appeared go
 * through missingField. Each toJson writes its keys in a fixed order and hands nested values to
 * the next adapter, wrapped with obj() and, for the feed list, list().
 */
package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.ListPublishedFeedsQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ListPublishedFeedsQuery_ResponseAdapter {

  object Data : Adapter<ListPublishedFeedsQuery.Data> {
    /**
     * The when branches depend on this order, because selectName returns a position in this list;
     * 0 means listPublishedFeeds.
     */
    val RESPONSE_NAMES = listOf("listPublishedFeeds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListPublishedFeedsQuery.Data {
      var _listPublishedFeeds: ListPublishedFeedsQuery.ListPublishedFeeds? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _listPublishedFeeds = ListPublishedFeeds.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing, so an absent listPublishedFeeds key ends the call with an
      // exception and no Data is built.
      return ListPublishedFeedsQuery.Data(
        listPublishedFeeds = _listPublishedFeeds ?: missingField(reader, "listPublishedFeeds")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListPublishedFeedsQuery.Data) {
      writer.name("listPublishedFeeds")
      // obj() wraps the nested adapter so it writes the object's opening and closing braces around
      // the fields that toJson writes.
      ListPublishedFeeds.obj().toJson(writer, customScalarAdapters, value.listPublishedFeeds)
    }
  }

  object ListPublishedFeeds : Adapter<ListPublishedFeedsQuery.ListPublishedFeeds> {
    val RESPONSE_NAMES = listOf("publishedFeeds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListPublishedFeedsQuery.ListPublishedFeeds {
      var _publishedFeeds: List<ListPublishedFeedsQuery.PublishedFeed>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads each array element as one PublishedFeed. An empty array gives an empty
          // list, while an absent key leaves the variable null and reaches missingField.
          0 -> _publishedFeeds = PublishedFeed.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListPublishedFeedsQuery.ListPublishedFeeds(
        publishedFeeds = _publishedFeeds ?: missingField(reader, "publishedFeeds")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListPublishedFeedsQuery.ListPublishedFeeds) {
      writer.name("publishedFeeds")
      PublishedFeed.obj().list().toJson(writer, customScalarAdapters, value.publishedFeeds)
    }
  }

  object PublishedFeed : Adapter<ListPublishedFeedsQuery.PublishedFeed> {
    /**
     * These four names map to branches 0 to 3. For example, a "rank" key selects index 2 and is
     * read through NullableIntAdapter.
     */
    val RESPONSE_NAMES = listOf("id", "pathName", "rank", "activeRevision")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListPublishedFeedsQuery.PublishedFeed {
      var _id: String? = null
      var _pathName: String? = null
      var _rank: Int? = null
      var _activeRevision: ListPublishedFeedsQuery.ActiveRevision? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // pathName and rank use nullable adapters and are never checked with missingField, so
          // both an explicit null and an absent key leave them null.
          1 -> _pathName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _rank = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _activeRevision = ActiveRevision.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id and activeRevision are required here; either one being absent throws through
      // missingField.
      return ListPublishedFeedsQuery.PublishedFeed(
        id = _id ?: missingField(reader, "id"),
        pathName = _pathName,
        rank = _rank,
        activeRevision = _activeRevision ?: missingField(reader, "activeRevision")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListPublishedFeedsQuery.PublishedFeed) {
      // All four keys are always written, so a null pathName or rank is written as an explicit
      // JSON null rather than being left out.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("pathName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pathName)
      writer.name("rank")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.rank)
      writer.name("activeRevision")
      ActiveRevision.obj().toJson(writer, customScalarAdapters, value.activeRevision)
    }
  }

  object ActiveRevision : Adapter<ListPublishedFeedsQuery.ActiveRevision> {
    val RESPONSE_NAMES = listOf("displayName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListPublishedFeedsQuery.ActiveRevision {
      var _displayName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // displayName is required, and StringAdapter reads it as a non-null string.
          0 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListPublishedFeedsQuery.ActiveRevision(
        displayName = _displayName ?: missingField(reader, "displayName")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListPublishedFeedsQuery.ActiveRevision) {
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }
  }
}
