/*
 * Converts CardVideo objects to and from JSON objects for Moshi, field by field. The constructor
 * looks up one delegate adapter per distinct property type from the given Moshi instance, and both
 * directions route every value through those delegates. fromJson matches each key against a fixed
 * name table by index and collects the values in local variables. It builds CardVideo only after
 * the object closes, so the checks for required fields run once all keys are seen. toJson writes
 * the same 23 names in the same order, so the name table, the when branches and the constructor
 * arguments must stay in step when a property is added.
 */
package com.peltador.android.home.domain.data

import com.peltador.android.media.util.VideoUtil
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import type.Sensitivity
import type.VideoProductionType

class CardVideoJsonAdapter(moshi: Moshi) : JsonAdapter<CardVideo>() {
  /**
   * Key order defines the indexes that selectName returns: "uri" is 0, "duration" is 3 and
   * "videoRes" is 22. Inserting a name shifts every later index, and the when branches in fromJson
   * must shift with it.
   */
  private val options: JsonReader.Options
      = JsonReader.Options.of("uri", "isLive", "is360", "duration", "dfp", "mediaUrl", "sectionName", "sensitivity", "playlistName", "playlistId", "aspectRatio", "title", "liveUrls", "renditions", "bylines", "franchise", "shortUrl", "id", "image", "cinemagraph", "productionType", "transcript", "videoRes")
  /**
   * The third argument is a property name used only in error messages. Each adapter is shared by
   * every property of its type, so stringAdapter serves uri, mediaUrl, aspectRatio, franchise,
   * shortUrl, id and transcript.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uri")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isLive")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "duration")
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
      String::class.java, String::class.java), emptySet(), "dfp")
  /**
   * This is looked up for the same String type but declared nullable, so a JSON null is kept as
   * null instead of being rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "sectionName")
  private val nullableSensitivityAdapter: JsonAdapter<Sensitivity?> = moshi.adapter(Sensitivity::class.java,
      emptySet(), "sensitivity")
  /**
   * javaObjectType asks Moshi for the boxed Long type, which matches the nullable declared type of
   * this adapter.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "playlistId")
  private val listOfStringAdapter: JsonAdapter<List<String>>
      = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "liveUrls")
  private val listOfCardVideoRenditionAdapter: JsonAdapter<List<CardVideoRendition>>
      = moshi.adapter(Types.newParameterizedType(List::class.java, CardVideoRendition::class.java), emptySet(), "renditions")
  private val listOfNullableStringAdapter: JsonAdapter<List<String?>>
      = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "bylines")
  private val nullableCardImageAdapter: JsonAdapter<CardImage?> = moshi.adapter(CardImage::class.java,
      emptySet(), "image")
  /**
   * productionType and videoRes are required, so their adapters are typed non-null and fromJson
   * turns a null result into an error.
   */
  private val videoProductionTypeAdapter: JsonAdapter<VideoProductionType>
      = moshi.adapter(VideoProductionType::class.java, emptySet(), "productionType")
  private val videoResAdapter: JsonAdapter<VideoUtil.VideoRes> = moshi.adapter(VideoUtil.VideoRes::class.java,
      emptySet(), "videoRes")

  override fun toString(): String = "GeneratedJsonAdapter(${"CardVideo"})"

  /**
   * Any key order is accepted, a repeated key keeps its last value, and keys not in options are
   * skipped.
   */
  override fun fromJson(reader: JsonReader): CardVideo {
    reader.beginObject()
    // A null local means the key has not been seen yet, and for a required property that null
    // later triggers missingProperty.
    var uri: String? = null
    var isLive: Boolean? = null
    var is360: Boolean? = null
    var duration: Int? = null
    var dfp: Map<String, String>? = null
    var mediaUrl: String? = null
    var sectionName: String? = null
    var sensitivity: Sensitivity? = null
    var playlistName: String? = null
    var playlistId: Long? = null
    var aspectRatio: String? = null
    var title: String? = null
    var liveUrls: List<String>? = null
    var renditions: List<CardVideoRendition>? = null
    var bylines: List<String?>? = null
    var franchise: String? = null
    var shortUrl: String? = null
    var id: String? = null
    var image: CardImage? = null
    var cinemagraph: Boolean? = null
    var productionType: VideoProductionType? = null
    var transcript: String? = null
    var videoRes: VideoUtil.VideoRes? = null
    while (reader.hasNext()) {
      // The key's index in options picks the branch; for {"duration": 30} selectName returns 3 and
      // duration becomes 30, while a name not in the table gives -1.
      when (reader.selectName(options)) {
        // Required properties reject an explicit JSON null here with unexpectedNull, which is
        // reported differently from an absent key, caught after the loop.
        0 -> uri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "uri",
            reader)
        1 -> isLive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLive",
            "isLive", reader)
        2 -> is360 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is360",
            "is360", reader)
        3 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
            "duration", reader)
        // Nullable properties such as dfp accept a JSON null and stay null when the key is absent,
        // so they never throw here.
        4 -> dfp = nullableMapOfStringStringAdapter.fromJson(reader)
        5 -> mediaUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaUrl",
            "mediaUrl", reader)
        6 -> sectionName = nullableStringAdapter.fromJson(reader)
        7 -> sensitivity = nullableSensitivityAdapter.fromJson(reader)
        8 -> playlistName = nullableStringAdapter.fromJson(reader)
        9 -> playlistId = nullableLongAdapter.fromJson(reader)
        10 -> aspectRatio = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aspectRatio",
            "aspectRatio", reader)
        11 -> title = nullableStringAdapter.fromJson(reader)
        12 -> liveUrls = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "liveUrls", "liveUrls", reader)
        13 -> renditions = listOfCardVideoRenditionAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("renditions", "renditions", reader)
        14 -> bylines = listOfNullableStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("bylines", "bylines", reader)
        15 -> franchise = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("franchise", "franchise", reader)
        16 -> shortUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "shortUrl", "shortUrl", reader)
        17 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        18 -> image = nullableCardImageAdapter.fromJson(reader)
        19 -> cinemagraph = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "cinemagraph", "cinemagraph", reader)
        20 -> productionType = videoProductionTypeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("productionType", "productionType", reader)
        21 -> transcript = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "transcript", "transcript", reader)
        22 -> videoRes = videoResAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "videoRes", "videoRes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName has already consumed the unmatched key, and skipValue drops its whole value,
          // nested arrays or objects included, leaving the reader at the next key.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace, so the reader is left positioned after this object for
    // whatever reads next.
    reader.endObject()
    // Absent required keys fail here in argument order, so with both uri and id missing the error
    // names uri; absent optional keys are passed as null.
    return CardVideo(
        uri = uri ?: throw Util.missingProperty("uri", "uri", reader),
        isLive = isLive ?: throw Util.missingProperty("isLive", "isLive", reader),
        is360 = is360 ?: throw Util.missingProperty("is360", "is360", reader),
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        dfp = dfp ,
        mediaUrl = mediaUrl ?: throw Util.missingProperty("mediaUrl", "mediaUrl", reader),
        sectionName = sectionName,
        sensitivity = sensitivity,
        playlistName = playlistName,
        playlistId = playlistId,
        aspectRatio = aspectRatio ?: throw Util.missingProperty("aspectRatio", "aspectRatio",
            reader),
        title = title,
        liveUrls = liveUrls ?: throw Util.missingProperty("liveUrls", "liveUrls", reader),
        renditions = renditions ?: throw Util.missingProperty("renditions", "renditions",
            reader),
        bylines = bylines ?: throw Util.missingProperty("bylines", "bylines", reader),
        franchise = franchise ?: throw Util.missingProperty("franchise", "franchise", reader),
        shortUrl = shortUrl ?: throw Util.missingProperty("shortUrl", "shortUrl", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        image = image,
        cinemagraph = cinemagraph ?: throw Util.missingProperty("cinemagraph", "cinemagraph",
            reader),
        productionType = productionType
            ?: throw Util.missingProperty("productionType", "productionType", reader),
        transcript = transcript ?: throw Util.missingProperty("transcript", "transcript",
            reader),
        videoRes = videoRes ?: throw Util.missingProperty("videoRes", "videoRes", reader)
                        )
  }

  /**
   * All 23 names are written in the options order every time. Nullable fields go through their
   * nullable adapters, and whether a null pair appears in the output depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: CardVideo?) {
    // A null top-level value is rejected rather than written as JSON null; wrapping this adapter
    // with nullSafe handles that case before this method is reached.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uri")
    stringAdapter.toJson(writer, value.uri)
    writer.name("isLive")
    booleanAdapter.toJson(writer, value.isLive)
    writer.name("is360")
    booleanAdapter.toJson(writer, value.is360)
    writer.name("duration")
    intAdapter.toJson(writer, value.duration)
    writer.name("dfp")
    nullableMapOfStringStringAdapter.toJson(writer, value.dfp)
    writer.name("mediaUrl")
    stringAdapter.toJson(writer, value.mediaUrl)
    writer.name("sectionName")
    nullableStringAdapter.toJson(writer, value.sectionName)
    writer.name("sensitivity")
    nullableSensitivityAdapter.toJson(writer, value.sensitivity)
    writer.name("playlistName")
    nullableStringAdapter.toJson(writer, value.playlistName)
    writer.name("playlistId")
    nullableLongAdapter.toJson(writer, value.playlistId)
    writer.name("aspectRatio")
    stringAdapter.toJson(writer, value.aspectRatio)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("liveUrls")
    listOfStringAdapter.toJson(writer, value.liveUrls)
    writer.name("renditions")
    listOfCardVideoRenditionAdapter.toJson(writer, value.renditions)
    writer.name("bylines")
    listOfNullableStringAdapter.toJson(writer, value.bylines)
    writer.name("franchise")
    stringAdapter.toJson(writer, value.franchise)
    writer.name("shortUrl")
    stringAdapter.toJson(writer, value.shortUrl)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("image")
    nullableCardImageAdapter.toJson(writer, value.image)
    writer.name("cinemagraph")
    booleanAdapter.toJson(writer, value.cinemagraph)
    writer.name("productionType")
    videoProductionTypeAdapter.toJson(writer, value.productionType)
    writer.name("transcript")
    stringAdapter.toJson(writer, value.transcript)
    writer.name("videoRes")
    videoResAdapter.toJson(writer, value.videoRes)
    writer.endObject()
  }
}
