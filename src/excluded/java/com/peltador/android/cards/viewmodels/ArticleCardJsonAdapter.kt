/*
 * Converts ArticleCard values to and from JSON objects with Moshi. The constructor looks up one
 * delegate adapter per property type, and both directions send each property through those
 * delegates. fromJson matches each key by its index in a fixed name table and keeps the values in
 * locals. It then builds the card, throwing JsonDataException when a required property is missing
 * or null. Keys missing from the input keep the constructor's defaults through a copy. toJson
 * writes all 29 names in the same fixed order.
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

/**
 * Every delegate adapter is fetched from the given Moshi once, at construction. The same instance
 * is then reused for every read and write.
 */
public class ArticleCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ArticleCard>() {
  /**
   * The position of each name here is the index that selectName returns and that the when branches
   * in fromJson match on. For example, "sectionId" is index 4 and "hybridImages" is index 28.
   * Adding or reordering a name means renumbering those branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp",
      "timestampA11y", "programTitle", "sectionTitle", "sectionId", "media", "byline", "summary",
      "type", "oneLine", "kicker", "statusType", "bullets", "mediaEmphasis", "tone", "sourceId",
      "firstPublished", "lastModified", "lastMajorModification", "url", "id", "cardType", "headline",
      "subhead", "timestampInstant", "creators", "hybridContent", "hybridResources", "hybridImages")

  /**
   * Serves every nullable String property, not only timestamp. A JSON null read through it is kept
   * as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "timestamp")

  /**
   * Serves the required String properties. Its result is checked at each call site, so a JSON null
   * for programTitle, sectionId, summary, type, url, id or headline throws instead of being
   * stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "programTitle")

  private val nullableCardMediaAdapter: JsonAdapter<CardMedia?> = moshi.adapter(CardMedia::class.java,
      emptySet(), "media")

  /**
   * The property is non-null, but the key is optional. A JSON null throws in fromJson, and a
   * missing key leaves the constructor default in place.
   */
  private val newsStatusTypeAdapter: JsonAdapter<NewsStatusType> =
      moshi.adapter(NewsStatusType::class.java, emptySet(), "statusType")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "bullets")

  /**
   * Follows the same rule as statusType: a null value throws, and a missing key keeps the default.
   */
  private val mediaEmphasisAdapter: JsonAdapter<MediaEmphasis> =
      moshi.adapter(MediaEmphasis::class.java, emptySet(), "mediaEmphasis")

  private val nullableToneAdapter: JsonAdapter<Tone?> = moshi.adapter(Tone::class.java, emptySet(),
      "tone")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "sourceId")

  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(),
      "firstPublished")

  private val cardTypeAdapter: JsonAdapter<CardType> = moshi.adapter(CardType::class.java,
      emptySet(), "cardType")

  private val listOfArticleCreatorAdapter: JsonAdapter<List<ArticleCreator>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ArticleCreator::class.java),
      emptySet(), "creators")

  /**
   * Has the same List<String> type as listOfStringAdapter, but its result is not null-checked. An
   * explicit null for hybridResources therefore survives into the card.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "hybridResources")

  private val nullableListOfHybridImageAdapter: JsonAdapter<List<HybridImage>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HybridImage::class.java),
      emptySet(), "hybridImages")

  /**
   * Returns a fully built card or throws. On success it never returns null, even though the
   * signature allows it.
   */
  override fun fromJson(reader: JsonReader): ArticleCard? {
    var timestamp: String? = null
    var timestampA11y: String? = null
    var programTitle: String? = null
    var sectionTitle: String? = null
    // Each *Set flag records that the key appeared, even with a null value. For example, "byline":
    // null gives byline = null, while no byline key keeps the constructor default.
    var sectionTitleSet: Boolean = false
    var sectionId: String? = null
    var media: CardMedia? = null
    var byline: String? = null
    var bylineSet: Boolean = false
    var summary: String? = null
    var type: String? = null
    var oneLine: String? = null
    var kicker: String? = null
    var statusType: NewsStatusType? = null
    var bullets: List<String>? = null
    var mediaEmphasis: MediaEmphasis? = null
    var tone: Tone? = null
    // Holds the boxed Long, so that null can mean the key was never read.
    var sourceId: Long? = null
    var firstPublished: Instant? = null
    var lastModified: Instant? = null
    var lastMajorModification: Instant? = null
    var url: String? = null
    var id: String? = null
    var cardType: CardType? = null
    var headline: String? = null
    var subhead: String? = null
    var subheadSet: Boolean = false
    var timestampInstant: Instant? = null
    var creators: List<ArticleCreator>? = null
    var hybridContent: String? = null
    var hybridContentSet: Boolean = false
    var hybridResources: List<String>? = null
    var hybridResourcesSet: Boolean = false
    var hybridImages: List<HybridImage>? = null
    var hybridImagesSet: Boolean = false
    // Throws if the next token is not an object start.
    reader.beginObject()
    // If a key appears twice, the later value overwrites the earlier one, and any *Set flag stays
    // true.
    while (reader.hasNext()) {
      // Yields 0 to 28 for a known name and -1 otherwise. Each branch consumes exactly one value,
      // so the loop stays aligned with the token stream.
      when (reader.selectName(options)) {
        0 -> timestamp = nullableStringAdapter.fromJson(reader)
        1 -> timestampA11y = nullableStringAdapter.fromJson(reader)
        // An explicit null for a required property fails at once, with the path of the offending
        // value.
        2 -> programTitle = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'programTitle' was null at ${reader.path}")
        3 -> {
          sectionTitle = nullableStringAdapter.fromJson(reader)
          sectionTitleSet = true
        }
        4 -> sectionId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'sectionId' was null at ${reader.path}")
        5 -> media = nullableCardMediaAdapter.fromJson(reader)
        6 -> {
          byline = nullableStringAdapter.fromJson(reader)
          bylineSet = true
        }
        7 -> summary = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'summary' was null at ${reader.path}")
        8 -> type = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'type' was null at ${reader.path}")
        9 -> oneLine = nullableStringAdapter.fromJson(reader)
        10 -> kicker = nullableStringAdapter.fromJson(reader)
        // A null fails here. A missing key is handled later, when the card is copied.
        11 -> statusType = newsStatusTypeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'statusType' was null at ${reader.path}")
        12 -> bullets = listOfStringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'bullets' was null at ${reader.path}")
        13 -> mediaEmphasis = mediaEmphasisAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'mediaEmphasis' was null at ${reader.path}")
        14 -> tone = nullableToneAdapter.fromJson(reader)
        15 -> sourceId = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'sourceId' was null at ${reader.path}")
        16 -> firstPublished = instantAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'firstPublished' was null at ${reader.path}")
        17 -> lastModified = instantAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'lastModified' was null at ${reader.path}")
        18 -> lastMajorModification = instantAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'lastMajorModification' was null at ${reader.path}")
        19 -> url = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'url' was null at ${reader.path}")
        20 -> id = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        21 -> cardType = cardTypeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'cardType' was null at ${reader.path}")
        22 -> headline = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'headline' was null at ${reader.path}")
        23 -> {
          subhead = nullableStringAdapter.fromJson(reader)
          subheadSet = true
        }
        24 -> timestampInstant = instantAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'timestampInstant' was null at ${reader.path}")
        25 -> creators = listOfArticleCreatorAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'creators' was null at ${reader.path}")
        // hybridContent, hybridResources and hybridImages all accept null and use Set flags. An
        // explicit null replaces any default, and a missing key keeps it.
        26 -> {
          hybridContent = nullableStringAdapter.fromJson(reader)
          hybridContentSet = true
        }
        27 -> {
          hybridResources = nullableListOfStringAdapter.fromJson(reader)
          hybridResourcesSet = true
        }
        28 -> {
          hybridImages = nullableListOfHybridImageAdapter.fromJson(reader)
          hybridImagesSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come first. On -1, selectName has not consumed the unmatched name, so
          // the value can be skipped only after the name.
          reader.skipValue()
        }
      }
    }
    // Required-property checks run only after the whole object has been read. So a malformed value
    // later in the object is reported before a missing earlier property.
    reader.endObject()
    // Only the properties without a usable default are passed here. The checks run in argument
    // order, so if both programTitle and url are missing, the message names programTitle.
    val result = ArticleCard(
        timestamp = timestamp,
        timestampA11y = timestampA11y,
        programTitle = programTitle ?: throw JsonDataException(
            "Required property 'programTitle' missing at ${reader.path}"),
        sectionId = sectionId ?: throw JsonDataException(
            "Required property 'sectionId' missing at ${reader.path}"),
        media = media,
        summary = summary ?: throw JsonDataException(
            "Required property 'summary' missing at ${reader.path}"),
        type = type ?: throw JsonDataException("Required property 'type' missing at ${reader.path}"),
        oneLine = oneLine,
        kicker = kicker,
        bullets = bullets ?: throw JsonDataException(
            "Required property 'bullets' missing at ${reader.path}"),
        tone = tone,
        sourceId = sourceId ?: throw JsonDataException(
            "Required property 'sourceId' missing at ${reader.path}"),
        firstPublished = firstPublished ?: throw JsonDataException(
            "Required property 'firstPublished' missing at ${reader.path}"),
        lastModified = lastModified ?: throw JsonDataException(
            "Required property 'lastModified' missing at ${reader.path}"),
        lastMajorModification = lastMajorModification ?: throw JsonDataException(
            "Required property 'lastMajorModification' missing at ${reader.path}"),
        url = url ?: throw JsonDataException("Required property 'url' missing at ${reader.path}"),
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        cardType = cardType ?: throw JsonDataException(
            "Required property 'cardType' missing at ${reader.path}"),
        headline = headline ?: throw JsonDataException(
            "Required property 'headline' missing at ${reader.path}"),
        timestampInstant = timestampInstant ?: throw JsonDataException(
            "Required property 'timestampInstant' missing at ${reader.path}"),
        creators = creators ?: throw JsonDataException(
            "Required property 'creators' missing at ${reader.path}")
    )
    // Properties absent from the JSON keep the constructor's defaults.
    return result.copy(
        sectionTitle = if (sectionTitleSet) sectionTitle else result.sectionTitle,
        byline = if (bylineSet) byline else result.byline,
        statusType = statusType ?: result.statusType,
        mediaEmphasis = mediaEmphasis ?: result.mediaEmphasis,
        subhead = if (subheadSet) subhead else result.subhead,
        hybridContent = if (hybridContentSet) hybridContent else result.hybridContent,
        hybridResources = if (hybridResourcesSet) hybridResources else result.hybridResources,
        hybridImages = if (hybridImagesSet) hybridImages else result.hybridImages
    )
  }

  /**
   * Writes all 29 properties, always in the order of the options table. The nullable ones go
   * through the nullable delegates, so a null is handed to the writer rather than skipped here.
   */
  override fun toJson(writer: JsonWriter, value: ArticleCard?) {
    // A null card cannot be written directly. Callers needing null support must wrap this adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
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
    nullableCardMediaAdapter.toJson(writer, value.media)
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
    // statusType and mediaEmphasis are non-null on the card, so their values always go to the enum
    // delegates.
    newsStatusTypeAdapter.toJson(writer, value.statusType)
    writer.name("bullets")
    listOfStringAdapter.toJson(writer, value.bullets)
    writer.name("mediaEmphasis")
    mediaEmphasisAdapter.toJson(writer, value.mediaEmphasis)
    writer.name("tone")
    nullableToneAdapter.toJson(writer, value.tone)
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
    cardTypeAdapter.toJson(writer, value.cardType)
    writer.name("headline")
    stringAdapter.toJson(writer, value.headline)
    writer.name("subhead")
    nullableStringAdapter.toJson(writer, value.subhead)
    writer.name("timestampInstant")
    instantAdapter.toJson(writer, value.timestampInstant)
    writer.name("creators")
    listOfArticleCreatorAdapter.toJson(writer, value.creators)
    writer.name("hybridContent")
    nullableStringAdapter.toJson(writer, value.hybridContent)
    writer.name("hybridResources")
    // A null list is passed to the writer as is, matching how fromJson keeps an explicit null for
    // this key.
    nullableListOfStringAdapter.toJson(writer, value.hybridResources)
    writer.name("hybridImages")
    nullableListOfHybridImageAdapter.toJson(writer, value.hybridImages)
    writer.endObject()
  }

  /**
   * Returns a fixed label that names the adapted type and does not depend on adapter state.
   */
  override fun toString(): String = "GeneratedJsonAdapter(ArticleCard)"
}
