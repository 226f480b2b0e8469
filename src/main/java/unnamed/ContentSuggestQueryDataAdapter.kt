/*
 * Reads and writes the JSON of a ContentSuggest response with one nested adapter per level. Data
 * holds contentSuggest, which holds a list of edges. Each edge has an id and a hit, and the hit's
 * content carries __typename and, for creative works, a headline. Each fromJson collects its
 * listed names into locals until selectName returns an index with no branch, then builds the model
 * and fails when a required name is missing. The content object is buffered, so Content can rewind
 * it and read it a second time for the CreativeWork fragment. toJson walks the same tree in the
 * same order and writes absent levels as JSON null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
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

/**
 * Response adapter for [ContentSuggestQuery.Data]: the suggestion edges, each hit's snippet, and
 * the hit content's __typename, with the CreativeWork fragment read again from the content's
 * start when the type is one of [CREATIVE_WORK_TYPES].
 */
object ContentSuggestQueryDataAdapter : Adapter<ContentSuggestQuery.Data> {
  /** The members of ContentSuggestData that are creative works. */
  val CREATIVE_WORK_TYPES: List<String> = listOf(
    "Article", "AthleticArticle", "AthleticLiveBlog", "Audio", "Interactive", "Slideshow", "Video",
    "WirecutterArticle", "EmbeddedInteractive",
  )

  /**
   * selectName returns positions in this list, so branch 0 below is contentSuggest. Each nested
   * adapter's RESPONSE_NAMES pairs with its when branches in the same way.
   */
  val RESPONSE_NAMES: List<String> = listOf("contentSuggest")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentSuggestQuery.Data {
    var _contentSuggest: ContentSuggestQuery.ContentSuggest? = null

    // The loop ends on the first index that has no branch, which happens at the end of the object.
    // A response without contentSuggest leaves it null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _contentSuggest = ContentSuggest.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ContentSuggestQuery.Data(
      contentSuggest = _contentSuggest
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ContentSuggestQuery.Data) {
    writer.name("contentSuggest")
    ContentSuggest.obj().nullable().toJson(writer, customScalarAdapters, value.contentSuggest)
  }

  object ContentSuggest : Adapter<ContentSuggestQuery.ContentSuggest> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentSuggestQuery.ContentSuggest {
      var _edges: List<ContentSuggestQuery.Edge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself may be null, but its items go through Edge.obj() without nullable(),
          // so each item must be an object.
          0 -> _edges = Edge.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ContentSuggestQuery.ContentSuggest(
        edges = _edges
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ContentSuggestQuery.ContentSuggest) {
      writer.name("edges")
      Edge.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Edge : Adapter<ContentSuggestQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("id", "hit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentSuggestQuery.Edge {
      var _id: String? = null
      var _hit: ContentSuggestQuery.Hit? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hit = Hit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without id makes missingField throw rather than yielding an Edge. hit may be
      // missing or null and then stays null.
      return ContentSuggestQuery.Edge(
        id = _id ?: missingField(reader, "id"),
        hit = _hit
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ContentSuggestQuery.Edge) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("hit")
      Hit.obj().nullable().toJson(writer, customScalarAdapters, value.hit)
    }
  }

  object Hit : Adapter<ContentSuggestQuery.Hit> {
    val RESPONSE_NAMES: List<String> = listOf("snippet", "content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentSuggestQuery.Hit {
      var _snippet: String? = null
      var _content: ContentSuggestQuery.Content? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _snippet = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the content object so that Content.fromJson can rewind it. The other
          // levels use plain obj() because they read each object only once.
          1 -> _content = Content.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ContentSuggestQuery.Hit(
        snippet = _snippet,
        content = _content
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ContentSuggestQuery.Hit) {
      writer.name("snippet")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.snippet)

      writer.name("content")
      Content.obj(true).nullable().toJson(writer, customScalarAdapters, value.content)
    }
  }

  object Content : Adapter<ContentSuggestQuery.Content> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentSuggestQuery.Content {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename decides whether the fragment applies, so a content object without it is
      // rejected with an IllegalStateException.
      check(__typename != null) { "__typename was not found" }

      var _onCreativeWork: ContentSuggestQuery.OnCreativeWork? = null
      // True when __typename is one of CREATIVE_WORK_TYPES. For example, "Video" leads to a second
      // read for the headline, while any name outside the list leaves onCreativeWork null.
      if (possibleTypes(*CREATIVE_WORK_TYPES.toTypedArray()).evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Goes back to the start of the same content object. OnCreativeWork then picks headline
        // out of it, and selectName passes over the names it does not list, such as __typename.
        reader.rewind()
        _onCreativeWork = OnCreativeWork.fromJson(reader, customScalarAdapters)
      }

      return ContentSuggestQuery.Content(
        __typename = __typename,
        onCreativeWork = _onCreativeWork
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ContentSuggestQuery.Content) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's headline is written into the content object beside __typename, not nested,
      // which matches how the response carries it. When onCreativeWork is null, only __typename is
      // written.
      if (value.onCreativeWork != null) {
        OnCreativeWork.toJson(writer, customScalarAdapters, value.onCreativeWork)
      }
    }
  }

  object OnCreativeWork : Adapter<ContentSuggestQuery.OnCreativeWork> {
    val RESPONSE_NAMES: List<String> = listOf("headline")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentSuggestQuery.OnCreativeWork {
      var _headline: ContentSuggestQuery.Headline? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _headline = Headline.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ContentSuggestQuery.OnCreativeWork(
        headline = _headline
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ContentSuggestQuery.OnCreativeWork) {
      writer.name("headline")
      Headline.obj().nullable().toJson(writer, customScalarAdapters, value.headline)
    }

    /**
     * Reached only through OnCreativeWork, since the headline appears only inside the CreativeWork
     * fragment.
     */
    private object Headline : Adapter<ContentSuggestQuery.Headline> {
      val RESPONSE_NAMES: List<String> = listOf("default")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentSuggestQuery.Headline {
        var _default: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // default may be missing or null. Either way Headline.default is null, and
            // ContentSuggestQuery.Content.title then yields null.
            0 -> _default = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return ContentSuggestQuery.Headline(
          default = _default
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ContentSuggestQuery.Headline) {
        writer.name("default")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.default)
      }
    }
  }
}
