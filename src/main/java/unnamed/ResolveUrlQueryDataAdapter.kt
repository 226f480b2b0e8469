/*
 * Reads and writes a resolveUrl response in two passes over the same entity object. The Data
 * adapter hands the entity to ResolveScoopEntityUrl, wrapped as buffered and nullable. That
 * adapter first reads __typename and id. Then, for each of the four type conditions that
 * __typename satisfies, it rewinds to the object's start and lets that fragment's adapter pick out
 * its own keys. Fragment adapters read headline and url, or uri, and a nested Headline adapter
 * reads default. toJson writes the same shape back, with each present fragment's fields placed
 * inside the entity's object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * Response adapter for [ResolveUrlQuery.Data]: the resolved entity's __typename and id, then one
 * fragment per type condition that __typename meets, each read again from the entity's start.
 */
object ResolveUrlQueryDataAdapter : Adapter<ResolveUrlQuery.Data> {
  /**
   * selectName answers a key's index in this list, so each key's position is the number of its
   * when branch.
   */
  val RESPONSE_NAMES: List<String> = listOf("resolveScoopEntityUrl")

  /**
   * Loops until selectName answers an index outside the list, which the else branch treats as the
   * end. An absent or null resolveScoopEntityUrl leaves the result null rather than failing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResolveUrlQuery.Data {
    var _resolveScoopEntityUrl: ResolveUrlQuery.ResolveScoopEntityUrl? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the whole entity object, which lets the fragment passes inside
        // ResolveScoopEntityUrl rewind it; nullable() maps a JSON null to null.
        0 -> _resolveScoopEntityUrl = ResolveScoopEntityUrl.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ResolveUrlQuery.Data(
      resolveScoopEntityUrl = _resolveScoopEntityUrl
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ResolveUrlQuery.Data) {
    writer.name("resolveScoopEntityUrl")
    // A null entity is written as JSON null under the key, so the key is always present in the
    // output.
    ResolveScoopEntityUrl.obj(true).nullable().toJson(writer, customScalarAdapters, value.resolveScoopEntityUrl)
  }

  object ResolveScoopEntityUrl : Adapter<ResolveUrlQuery.ResolveScoopEntityUrl> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    /**
     * The first pass keeps only __typename and id. The headline, url and uri keys are skipped here
     * and read again after a rewind by whichever fragment adapters apply.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResolveUrlQuery.ResolveScoopEntityUrl {
      var __typename: String? = null
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment tests below need the type name, so a response without __typename throws
      // IllegalStateException instead of producing an entity with no fragments.
      check(__typename != null) { "__typename was not found" }

      var _onArticle: ResolveUrlQuery.OnArticle? = null
      // evaluate is true when __typename is one of the listed possible types. For example,
      // __typename "Video" sets only onVideo, and onArticle, onInteractive and onLegacyCollection
      // stay null. An unknown type name leaves all four null.
      if (possibleTypes("Article").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Without the rewind, the reader would sit at the end of the object after the first pass,
        // OnArticle would find no url, and missingField would throw.
        reader.rewind()
        _onArticle = OnArticle.fromJson(reader, customScalarAdapters)
      }

      var _onVideo: ResolveUrlQuery.OnVideo? = null
      if (possibleTypes("Video").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onVideo = OnVideo.fromJson(reader, customScalarAdapters)
      }

      var _onInteractive: ResolveUrlQuery.OnInteractive? = null
      if (possibleTypes("Interactive").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onInteractive = OnInteractive.fromJson(reader, customScalarAdapters)
      }

      var _onLegacyCollection: ResolveUrlQuery.OnLegacyCollection? = null
      if (possibleTypes("LegacyCollection").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onLegacyCollection = OnLegacyCollection.fromJson(reader, customScalarAdapters)
      }

      // id is required: if the first pass never saw it, missingField throws naming the field, even
      // when a fragment did match.
      return ResolveUrlQuery.ResolveScoopEntityUrl(
        __typename = __typename,
        id = _id ?: missingField(reader, "id"),
        onArticle = _onArticle,
        onVideo = _onVideo,
        onInteractive = _onInteractive,
        onLegacyCollection = _onLegacyCollection
      )
    }

    /**
     * Writes no name before the fragments, so their keys land in the entity's open object next to
     * __typename and id, mirroring the flat JSON that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ResolveUrlQuery.ResolveScoopEntityUrl) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      if (value.onArticle != null) {
        OnArticle.toJson(writer, customScalarAdapters, value.onArticle)
      }

      if (value.onVideo != null) {
        OnVideo.toJson(writer, customScalarAdapters, value.onVideo)
      }

      if (value.onInteractive != null) {
        OnInteractive.toJson(writer, customScalarAdapters, value.onInteractive)
      }

      if (value.onLegacyCollection != null) {
        OnLegacyCollection.toJson(writer, customScalarAdapters, value.onLegacyCollection)
      }
    }
  }

  /**
   * The article fragment has a nullable headline object and a required url. A missing url throws
   * through missingField, but a missing headline just stays null.
   */
  object OnArticle : Adapter<ResolveUrlQuery.OnArticle> {
    val RESPONSE_NAMES: List<String> = listOf("headline", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResolveUrlQuery.OnArticle {
      var _headline: ResolveUrlQuery.Headline? = null
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unbuffered obj() suffices here because nothing inside the headline rewinds.
          0 -> _headline = Headline.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ResolveUrlQuery.OnArticle(
        headline = _headline,
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ResolveUrlQuery.OnArticle) {
      writer.name("headline")
      Headline.obj().nullable().toJson(writer, customScalarAdapters, value.headline)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    /**
     * Headline reads one required key, default; an object that lacks it throws through
     * missingField.
     */
    private object Headline : Adapter<ResolveUrlQuery.Headline> {
      val RESPONSE_NAMES: List<String> = listOf("default")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResolveUrlQuery.Headline {
        var _default: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _default = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return ResolveUrlQuery.Headline(
          default = _default ?: missingField(reader, "default")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ResolveUrlQuery.Headline) {
        writer.name("default")
        StringAdapter.toJson(writer, customScalarAdapters, value.default)
      }
    }
  }

  /**
   * Has the same shape as OnArticle but builds the separate Headline1 model type, so it needs its
   * own nested adapter.
   */
  object OnVideo : Adapter<ResolveUrlQuery.OnVideo> {
    val RESPONSE_NAMES: List<String> = listOf("headline", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResolveUrlQuery.OnVideo {
      var _headline: ResolveUrlQuery.Headline1? = null
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _headline = Headline1.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ResolveUrlQuery.OnVideo(
        headline = _headline,
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ResolveUrlQuery.OnVideo) {
      writer.name("headline")
      Headline1.obj().nullable().toJson(writer, customScalarAdapters, value.headline)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    private object Headline1 : Adapter<ResolveUrlQuery.Headline1> {
      val RESPONSE_NAMES: List<String> = listOf("default")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResolveUrlQuery.Headline1 {
        var _default: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _default = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return ResolveUrlQuery.Headline1(
          default = _default ?: missingField(reader, "default")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ResolveUrlQuery.Headline1) {
        writer.name("default")
        StringAdapter.toJson(writer, customScalarAdapters, value.default)
      }
    }
  }

  /**
   * Has the same shape again for interactives, with its own Headline2 model type.
   */
  object OnInteractive : Adapter<ResolveUrlQuery.OnInteractive> {
    val RESPONSE_NAMES: List<String> = listOf("headline", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResolveUrlQuery.OnInteractive {
      var _headline: ResolveUrlQuery.Headline2? = null
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _headline = Headline2.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ResolveUrlQuery.OnInteractive(
        headline = _headline,
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ResolveUrlQuery.OnInteractive) {
      writer.name("headline")
      Headline2.obj().nullable().toJson(writer, customScalarAdapters, value.headline)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    private object Headline2 : Adapter<ResolveUrlQuery.Headline2> {
      val RESPONSE_NAMES: List<String> = listOf("default")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResolveUrlQuery.Headline2 {
        var _default: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _default = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return ResolveUrlQuery.Headline2(
          default = _default ?: missingField(reader, "default")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ResolveUrlQuery.Headline2) {
        writer.name("default")
        StringAdapter.toJson(writer, customScalarAdapters, value.default)
      }
    }
  }

  /**
   * Legacy collections carry no headline, only a required uri.
   */
  object OnLegacyCollection : Adapter<ResolveUrlQuery.OnLegacyCollection> {
    val RESPONSE_NAMES: List<String> = listOf("uri")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResolveUrlQuery.OnLegacyCollection {
      var _uri: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _uri = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A legacy collection whose object has no uri key throws here rather than yielding an empty
      // uri.
      return ResolveUrlQuery.OnLegacyCollection(
        uri = _uri ?: missingField(reader, "uri")
      )
    }

    /**
     * Writes only uri; the surrounding entity adapter has already written __typename and id.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ResolveUrlQuery.OnLegacyCollection) {
      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)
    }
  }
}
