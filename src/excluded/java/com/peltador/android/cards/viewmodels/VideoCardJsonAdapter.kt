/*
 * Reads and writes a VideoCard as a JSON object through Moshi, using one delegate adapter per
 * field type. fromJson matches each key against a fixed name table, passes the value to the
 * delegate for that field, checks afterwards that every required field arrived, then builds the
 * card and layers four fields on with copy. toJson emits the same 25 keys in table order through
 * the same delegates. The options table, the numbered branches in fromJson and the constructor
 * arguments have to stay aligned whenever a field is added, removed or renamed.
 */
package com.peltador.android.cards.viewmodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.Instant
import type.CardType
import type.MediaEmphasis
import type.NewsStatusType
import type.Tone

public class VideoCardJsonAdapter(moshi: Moshi) : JsonAdapter<VideoCard>() {
  /**
   * Position in this array is the index selectName returns, so index 0 is "timestamp" and index 24
   * is "subhead"; inserting or reordering an entry without renumbering the branches in fromJson
   * would send values into the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("timestamp", "timestampA11y", "programTitle",
      "sectionTitle", "sectionId", "media", "byline", "summary", "type", "oneLine", "kicker",
      "statusType", "tone", "bullets", "mediaEmphasis", "sourceId", "firstPublished",
      "lastModified", "lastMajorModification", "url", "id", "cardType", "headline",
      "timestampInstant", "subhead"))

  /**
   * Shared by every String field that is allowed to stay null: timestamp, timestampA11y,
   * sectionTitle, byline, oneLine, kicker, headline and subhead.
   */
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "timestamp")

  /**
   * Used for the required String fields; a null coming back from it is turned into a
   * JsonDataException by the caller in fromJson, not here.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "programTitle")

  private val cardVideoAdapter: JsonAdapter<CardVideo> = moshi.adapter(CardVideo::class.java,
      emptySet(), "media")

  /**
   * statusType may be absent but not explicitly null: fromJson throws on a null value and
   * otherwise falls back to the card's own value in copy.
   */
  private val newsStatusTypeAdapter: JsonAdapter<NewsStatusType> =
      moshi.adapter(NewsStatusType::class.java, emptySet(), "statusType")

  private val nullableToneAdapter: JsonAdapter<Tone> = moshi.adapter(Tone::class.java, emptySet(), "tone")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "bullets")

  private val mediaEmphasisAdapter: JsonAdapter<MediaEmphasis> =
      moshi.adapter(MediaEmphasis::class.java, emptySet(), "mediaEmphasis")

  /**
   * Looked up with the primitive long type; it only serves sourceId.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "sourceId")

  /**
   * Shared by firstPublished, lastModified, lastMajorModification and timestampInstant, all of
   * which are required.
   */
  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(),
      "firstPublished")

  private val nullableCardTypeAdapter: JsonAdapter<CardType> =
      moshi.adapter(CardType::class.java, emptySet(), "cardType")

  /**
   * Consumes exactly one JSON object and returns a fully built card, or throws JsonDataException
   * on the first explicit null or missing required field.
   */
  public override fun fromJson(reader: JsonReader): VideoCard {
    // Every local starts as null so that after the loop a key that never appeared can be told
    // apart from one that was read.
    var timestamp: String? = null
    var timestampA11y: String? = null
    var programTitle: String? = null
    var sectionTitle: String? = null
    // Needed because null is a legal sectionTitle: {"sectionTitle": null} sets this flag and
    // yields null, while an absent key leaves the value from the constructor.
    var sectionTitleSet: Boolean = false
    var sectionId: String? = null
    var media: CardVideo? = null
    var byline: String? = null
    var bylineSet: Boolean = false
    var summary: String? = null
    var type: String? = null
    var oneLine: String? = null
    var kicker: String? = null
    var statusType: NewsStatusType? = null
    var tone: Tone? = null
    var bullets: List<String>? = null
    var mediaEmphasis: MediaEmphasis? = null
    var sourceId: Long? = null
    var firstPublished: Instant? = null
    var lastModified: Instant? = null
    var lastMajorModification: Instant? = null
    var url: String? = null
    var id: String? = null
    var cardType: CardType? = null
    var headline: String? = null
    var timestampInstant: Instant? = null
    var subhead: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order, and if one repeats, the later value overwrites the earlier
      // one.
      when (reader.selectName(options)) {
        -1 -> {
          // Both calls are needed so the reader moves past the whole unknown name and value pair
          // and stays in step for the next key.
          reader.skipName()
          reader.skipValue()
        }
        // For optional fields an explicit null and an absent key both leave the variable null, so
        // the two cases end up the same.
        0 -> timestamp = nullableStringAdapter.fromJson(reader)
        1 -> timestampA11y = nullableStringAdapter.fromJson(reader)
        // An explicit null for a required field fails at once with the reader's current path,
        // before the missing-field checks further down.
        2 -> programTitle = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'programTitle' was null at ${reader.getPath()}")
        // The flag is set even when the value read is null, which is what lets copy keep an
        // explicit null.
        3 -> {
          sectionTitle = nullableStringAdapter.fromJson(reader)
          sectionTitleSet = true
        }
        4 -> sectionId = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'sectionId' was null at ${reader.getPath()}")
        5 -> media = cardVideoAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'media' was null at ${reader.getPath()}")
        6 -> {
          byline = nullableStringAdapter.fromJson(reader)
          bylineSet = true
        }
        7 -> summary = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'summary' was null at ${reader.getPath()}")
        8 -> type = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'type' was null at ${reader.getPath()}")
        9 -> oneLine = nullableStringAdapter.fromJson(reader)
        10 -> kicker = nullableStringAdapter.fromJson(reader)
        // Fails only on an explicit null; an absent statusType stays null and is filled in by
        // copy.
        11 -> statusType = newsStatusTypeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'statusType' was null at ${reader.getPath()}")
        12 -> tone = nullableToneAdapter.fromJson(reader)
        // An empty array is accepted here; only null or a missing key is rejected.
        13 -> bullets = listOfStringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'bullets' was null at ${reader.getPath()}")
        14 -> mediaEmphasis = mediaEmphasisAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'mediaEmphasis' was null at ${reader.getPath()}")
        15 -> sourceId = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'sourceId' was null at ${reader.getPath()}")
        16 -> firstPublished = instantAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'firstPublished' was null at ${reader.getPath()}")
        17 -> lastModified = instantAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'lastModified' was null at ${reader.getPath()}")
        18 -> lastMajorModification = instantAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'lastMajorModification' was null at ${reader.getPath()}")
        19 -> url = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'url' was null at ${reader.getPath()}")
        20 -> id = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.getPath()}")
        21 -> cardType = nullableCardTypeAdapter.fromJson(reader)
        22 -> headline = nullableStringAdapter.fromJson(reader)
        23 -> timestampInstant = instantAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'timestampInstant' was null at ${reader.getPath()}")
        24 -> subhead = nullableStringAdapter.fromJson(reader)
      }
    }
    // Must run after the loop to consume the closing brace before the required checks and return.
    reader.endObject()
    // Checks run in this fixed order, so only the first missing field is reported; an object
    // lacking both sectionId and url reports sectionId.
    if (programTitle == null) {
      throw JsonDataException("Required property 'programTitle' missing at ${reader.getPath()}")
    }
    if (sectionId == null) {
      throw JsonDataException("Required property 'sectionId' missing at ${reader.getPath()}")
    }
    if (media == null) {
      throw JsonDataException("Required property 'media' missing at ${reader.getPath()}")
    }
    if (summary == null) {
      throw JsonDataException("Required property 'summary' missing at ${reader.getPath()}")
    }
    if (type == null) {
      throw JsonDataException("Required property 'type' missing at ${reader.getPath()}")
    }
    if (bullets == null) {
      throw JsonDataException("Required property 'bullets' missing at ${reader.getPath()}")
    }
    if (sourceId == null) {
      throw JsonDataException("Required property 'sourceId' missing at ${reader.getPath()}")
    }
    if (firstPublished == null) {
      throw JsonDataException("Required property 'firstPublished' missing at ${reader.getPath()}")
    }
    if (lastModified == null) {
      throw JsonDataException("Required property 'lastModified' missing at ${reader.getPath()}")
    }
    if (lastMajorModification == null) {
      throw JsonDataException("Required property 'lastMajorModification' missing at ${reader.getPath()}")
    }
    if (url == null) {
      throw JsonDataException("Required property 'url' missing at ${reader.getPath()}")
    }
    if (id == null) {
      throw JsonDataException("Required property 'id' missing at ${reader.getPath()}")
    }
    if (timestampInstant == null) {
      throw JsonDataException("Required property 'timestampInstant' missing at ${reader.getPath()}")
    }
    // sectionTitle, byline, statusType and mediaEmphasis keep their defaults here and are applied via copy below
    var localVideoCard: VideoCard =
        VideoCard(timestamp = timestamp, timestampA11y = timestampA11y, programTitle = programTitle,
        sectionId = sectionId, media = media, summary = summary, type = type,
        oneLine = oneLine, kicker = kicker, tone = tone, bullets = bullets, sourceId = sourceId,
        firstPublished = firstPublished, lastModified = lastModified,
        lastMajorModification = lastMajorModification, url = url, id = id, cardType = cardType,
        headline = headline, timestampInstant = timestampInstant, subhead = subhead)
    // Each of the four fields keeps the constructor's value unless JSON supplied it. For example,
    // an object without "byline" keeps localVideoCard.byline, while "byline": null gives null.
    return localVideoCard.copy(
        sectionTitle = if (sectionTitleSet) sectionTitle else localVideoCard.sectionTitle,
        byline = if (bylineSet) byline else localVideoCard.byline,
        statusType = statusType ?: localVideoCard.statusType,
        mediaEmphasis = mediaEmphasis ?: localVideoCard.mediaEmphasis)
  }

  /**
   * Writes one JSON object for a non-null card; a null card throws NullPointerException instead of
   * emitting JSON null.
   */
  public override fun toJson(writer: JsonWriter, value: VideoCard?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in the same order as the options table, so output read back through fromJson
    // takes each branch in index order.
    writer.beginObject()
    writer.name("timestamp")
    nullableStringAdapter.toJson(writer, value.timestamp)
    writer.name("timestampA11y")
    nullableStringAdapter.toJson(writer, value.timestampA11y)
    writer.name("programTitle")
    stringAdapter.toJson(writer, value.programTitle)
    writer.name("sectionTitle")
    nullableStringAdapter.toJson(writer, value.sectionTitle)
    writer.name("sectionId")
    stringAdapter.toJson(writer, value.sectionId)
    writer.name("media")
    cardVideoAdapter.toJson(writer, value.media)
    writer.name("byline")
    nullableStringAdapter.toJson(writer, value.byline)
    writer.name("summary")
    stringAdapter.toJson(writer, value.summary)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("oneLine")
    nullableStringAdapter.toJson(writer, value.oneLine)
    writer.name("kicker")
    nullableStringAdapter.toJson(writer, value.kicker)
    writer.name("statusType")
    // Uses the same adapter as reading, and the field is read from the card as it stands.
    newsStatusTypeAdapter.toJson(writer, value.statusType)
    writer.name("tone")
    nullableToneAdapter.toJson(writer, value.tone)
    writer.name("bullets")
    listOfStringAdapter.toJson(writer, value.bullets)
    writer.name("mediaEmphasis")
    mediaEmphasisAdapter.toJson(writer, value.mediaEmphasis)
    writer.name("sourceId")
    longAdapter.toJson(writer, value.sourceId)
    writer.name("firstPublished")
    instantAdapter.toJson(writer, value.firstPublished)
    writer.name("lastModified")
    instantAdapter.toJson(writer, value.lastModified)
    writer.name("lastMajorModification")
    instantAdapter.toJson(writer, value.lastMajorModification)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("cardType")
    nullableCardTypeAdapter.toJson(writer, value.cardType)
    writer.name("headline")
    nullableStringAdapter.toJson(writer, value.headline)
    writer.name("timestampInstant")
    instantAdapter.toJson(writer, value.timestampInstant)
    writer.name("subhead")
    nullableStringAdapter.toJson(writer, value.subhead)
    writer.endObject()
  }

  /**
   * Gives the adapter a readable name in logs and error messages; it holds no state.
   */
  public override fun toString(): String =
      buildString {
    append("GeneratedJsonAdapter(")
    append("VideoCard")
    append(')')
  }
}
