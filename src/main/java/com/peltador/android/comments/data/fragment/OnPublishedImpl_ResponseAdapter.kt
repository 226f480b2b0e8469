/*
 * Converts one GraphQL response object, whose concrete type varies, between its JSON form and the
 * OnPublished model, and writes the model back out. OnPublished.fromJson first scans the object
 * for __typename. It then tests six type conditions against that name, and for each match it
 * rewinds the reader so the matching fragment adapter can read the same object again. One JSON
 * object can therefore fill several fragment fields at once. The fragment adapters reach nested
 * objects through obj(), nullable() and list(), and each fromJson matches names against a fixed
 * RESPONSE_NAMES list, while toJson writes __typename followed by the fields of every non-null
 * fragment.
 */
package com.peltador.android.comments.data.fragment

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.CommentStatus
import com.peltador.android.comments.data.type.Tone
import com.peltador.android.comments.data.type.adapter.CommentStatus_ResponseAdapter
import com.peltador.android.comments.data.type.adapter.Tone_ResponseAdapter
import unnamed.CoroutineErrors
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes

/**
 * Holds one adapter object per model class nested in OnPublished; each keeps only a fixed list of
 * response names and its two conversion methods, with nothing carried between calls.
 */
object OnPublishedImpl_ResponseAdapter {
  /**
   * Reads the polymorphic top-level object: it decides from __typename which fragments apply and
   * hands each one to its own adapter over the same JSON object.
   */
  object OnPublished : Adapter<com.peltador.android.comments.data.fragment.OnPublished> {
    /**
     * Only __typename is looked up in the first pass; every other field is left for the fragment
     * adapters, which re-read the object after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Works in two phases. Phase one scans the object for __typename, and phase two tests six type
     * conditions against it, running a fragment adapter for each match after a rewind. Example:
     * for __typename "Article" the object is read five times (the scan plus creative work,
     * promotional properties, published and article), while for "Person" it is read twice and only
     * onPublished is filled. For a name in no list, every fragment stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.peltador.android.comments.data.fragment.OnPublished {
      var __typename: String? = null
      // selectName gives the index in RESPONSE_NAMES of the next listed name it meets; any other
      // result falls through to else and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No type condition can be tested without __typename, so the missing case goes to
      // CoroutineErrors.fail before any fragment is read.
      if (__typename == null) {
        CoroutineErrors.fail("__typename was not found")
      }
      // The choice rests on the type name alone: an object whose type is not in this list leaves
      // onCreativeWork null even if its JSON carries headline or kicker fields.
      var onCreativeWork: com.peltador.android.comments.data.fragment.OnPublished.OnCreativeWork? = null
      // evaluate returns true when __typename equals one of the listed names; the variable and
      // deferral arguments are passed through from customScalarAdapters unchanged.
      onCreativeWork = if (possibleTypes("Article", "AthleticArticle", "AthleticLiveBlog",
            "Audio", "AudioContainer", "Capsule", "CardDeck", "CityGuide", "CookingFranchise",
            "Dispatch", "EmbeddedInteractive", "FeedPublication", "Guide", "HelixNewsletter",
            "HelixNewsletterBodyVariant", "Image", "Interactive", "LegacyCollection", "Page",
            "PaidPost", "ParentingArticle", "Playlist", "Podcast", "Recipe", "RecipeCollection",
            "RecipeSuperCollection", "ReporterUpdate", "Slideshow", "Storyline", "Video",
            "WatchingRecommendation", "WirecutterArticle").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind moves the reader back to the start of this object so the fragment adapter sees
        // the fields the __typename scan already passed; without it the fragment would start where
        // the previous scan stopped and find its fields gone.
        reader.rewind()
        // OnCreativeWork.fromJson then does its own full scan, keeping its seven names and passing
        // over the rest.
        OnCreativeWork.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      // This list differs from the creative-work one: "Package" and "Promo" match here but not
      // there, while "HelixNewsletter" and "Page" match there but not here.
      var onHasPromotionalProperties: com.peltador.android.comments.data.fragment.OnPublished.OnHasPromotionalProperties? = null
      onHasPromotionalProperties = if (possibleTypes("Article", "AthleticArticle",
            "AthleticLiveBlog", "Audio", "AudioContainer", "Capsule", "CardDeck", "CityGuide",
            "CookingFranchise", "Dispatch", "EmbeddedInteractive", "FeedPublication", "Guide",
            "Image", "Interactive", "LegacyCollection", "Package", "PaidPost", "ParentingArticle",
            "Playlist", "Podcast", "Promo", "Recipe", "RecipeCollection", "RecipeSuperCollection",
            "ReporterUpdate", "Slideshow", "Storyline", "Video", "WatchingRecommendation",
            "WirecutterArticle").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each fragment needs its own rewind, because the fragment adapter before it has already
        // read through the whole object.
        reader.rewind()
        OnHasPromotionalProperties.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      // Broadest condition: it also covers names such as "Person", "Section" or "Keyword" that
      // appear in no other list, so for those only onPublished is filled.
      var onPublished: com.peltador.android.comments.data.fragment.OnPublished.OnPublished1? = null
      onPublished = if (possibleTypes("Article", "AthleticArticle", "AthleticLiveBlog", "Audio",
            "AudioContainer", "BestSellersList", "BestSellersOverview", "Book", "Capsule",
            "CardDeck", "CityGuide", "CookingFranchise", "CuratedAssetComments", "Dispatch",
            "EmbeddedInteractive", "FeedPublication", "Guide", "HelixNewsletter",
            "HelixNewsletterBodyVariant", "HelixNewsletterProduct", "Image", "Interactive",
            "Keyword", "LegacyCollection", "List", "Location", "Misspell", "Movie", "NewsAlert",
            "Organization", "Package", "Page", "PaidPost", "ParentingArticle", "Person",
            "Playlist", "Podcast", "ProgrammingList", "ProgrammingNode", "ProgrammingPackage",
            "Promo", "PushAlert", "Recipe", "RecipeCollection", "RecipeSuperCollection",
            "ReporterUpdate", "Restaurant", "Section", "Slideshow", "Storyline", "StoryPackage",
            "Subject", "TheaterEvent", "TheaterVenue", "Title", "Video", "WatchingRecommendation",
            "WirecutterArticle").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // OnPublished1 is the adapter for url, uri, firstPublished and lastMajorModification; the
        // trailing 1 keeps its model apart from the outer OnPublished class.
        OnPublished1.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      // The article, legacy-collection and interactive conditions each list exactly one name, so a
      // single __typename can match at most one of them and at most one of these three fields is
      // non-null.
      var onArticle: com.peltador.android.comments.data.fragment.OnPublished.OnArticle? = null
      onArticle = if (possibleTypes("Article").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        OnArticle.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      var onLegacyCollection: com.peltador.android.comments.data.fragment.OnPublished.OnLegacyCollection? = null
      // Same test as above in plain if form; onLegacyCollection keeps its null start value when
      // the name differs.
      if (possibleTypes("LegacyCollection").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onLegacyCollection = OnLegacyCollection.fromJson(reader, customScalarAdapters)
      }
      var onInteractive: com.peltador.android.comments.data.fragment.OnPublished.OnInteractive? = null
      // For "Interactive" this is the fourth match after creative work, promotional properties and
      // published, so the object is read five times in all.
      if (possibleTypes("Interactive").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onInteractive = OnInteractive.fromJson(reader, customScalarAdapters)
      }
      // __typename is passed on as read, and each fragment that did not match reaches the model as
      // null.
      return com.peltador.android.comments.data.fragment.OnPublished(
          __typename = __typename,
          onCreativeWork = onCreativeWork,
          onHasPromotionalProperties = onHasPromotionalProperties,
          onPublished = onPublished,
          onArticle = onArticle,
          onLegacyCollection = onLegacyCollection,
          onInteractive = onInteractive
      )
    }

    /**
     * Writes the fields of one object without opening or closing it; the enclosing caller or obj()
     * wrapper supplies the braces. Example: a value read from "Article" JSON writes __typename,
     * then headline through bylines, promotionalImage, url through lastMajorModification, and
     * finally id and commentProperties, all side by side in one object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.peltador.android.comments.data.fragment.OnPublished
    ) {
      writer.name("__typename")
      // __typename always goes first, which lets a later read of this output find the type name
      // and choose the same fragments again.
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment is skipped outright, not written as null, so its names never appear in the
      // output.
      if (value.onCreativeWork != null) {
        OnCreativeWork.toJson(writer, customScalarAdapters, value.onCreativeWork)
      }
      if (value.onHasPromotionalProperties != null) {
        OnHasPromotionalProperties.toJson(writer, customScalarAdapters,
            value.onHasPromotionalProperties)
      }
      if (value.onPublished != null) {
        OnPublished1.toJson(writer, customScalarAdapters, value.onPublished)
      }
      if (value.onArticle != null) {
        OnArticle.toJson(writer, customScalarAdapters, value.onArticle)
      }
      if (value.onLegacyCollection != null) {
        OnLegacyCollection.toJson(writer, customScalarAdapters, value.onLegacyCollection)
      }
      if (value.onInteractive != null) {
        OnInteractive.toJson(writer, customScalarAdapters, value.onInteractive)
      }
    }
  }

  /**
   * Reads the creative-work fragment; it sees the whole parent object after a rewind and keeps
   * only the seven names it lists.
   */
  object OnCreativeWork : Adapter<com.peltador.android.comments.data.fragment.OnPublished.OnCreativeWork> {
    /**
     * A name's position here is the index selectName returns and the when branches below rely on
     * it; reordering the list without renumbering the branches would store values in the wrong
     * variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "headline",
      "kicker",
      "summary",
      "tone",
      "section",
      "storylines",
      "bylines"
    )

    /**
     * Collects values in local variables as names arrive in any order, then builds the model once
     * the loop ends. If a name repeats, the later value overwrites the earlier one. headline and
     * section may stay null; kicker, summary, tone, storylines and bylines are required, and any
     * still unset goes to missingField, which ends the parse with an error naming that field.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.peltador.android.comments.data.fragment.OnPublished.OnCreativeWork {
      var headline: com.peltador.android.comments.data.fragment.OnPublished.Headline? = null
      var kicker: String? = null
      var summary: String? = null
      var tone: Tone? = null
      var section: com.peltador.android.comments.data.fragment.OnPublished.Section? = null
      var storylines: List<com.peltador.android.comments.data.fragment.OnPublished.Storyline?>? = null
      var bylines: List<com.peltador.android.comments.data.fragment.OnPublished.Byline?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps Headline so the nested object's begin and end are read around it, and
          // nullable() lets a JSON null come back as null without reaching Headline.fromJson.
          0 -> headline =
              Headline.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          1 -> kicker = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> summary = StringAdapter.fromJson(reader, customScalarAdapters)
          // tone is read through Tone_ResponseAdapter, so the variable holds a Tone, not the raw
          // string.
          3 -> tone = Tone_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> section =
              Section.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          // list() reads a JSON array; the list itself is required but each entry may be null,
          // which gives List<Storyline?>.
          5 -> storylines =
              Storyline.obj().nullable().list().fromJson(reader,
                  customScalarAdapters)
          // Same list shape as storylines; a null byline entry is kept as null in the list.
          6 -> bylines =
              Byline.obj().nullable().list().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return com.peltador.android.comments.data.fragment.OnPublished.OnCreativeWork(
          headline = headline,
          kicker = kicker ?: missingField(reader, "kicker"),
          summary = summary ?: missingField(reader, "summary"),
          tone = tone ?: missingField(reader, "tone"),
          section = section,
          storylines = storylines ?: missingField(reader, "storylines"),
          bylines = bylines ?: missingField(reader, "bylines")
      )
    }

    /**
     * Writes all seven names every time, in the order of RESPONSE_NAMES, using null for an absent
     * headline or section.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.peltador.android.comments.data.fragment.OnPublished.OnCreativeWork
    ) {
      writer.name("headline")
      Headline.obj().nullable().toJson(writer,
          customScalarAdapters, value.headline)
      writer.name("kicker")
      StringAdapter.toJson(writer, customScalarAdapters, value.kicker)
      writer.name("summary")
      StringAdapter.toJson(writer, customScalarAdapters, value.summary)
      writer.name("tone")
      Tone_ResponseAdapter.toJson(writer, customScalarAdapters, value.tone)
      writer.name("section")
      Section.obj().nullable().toJson(writer,
          customScalarAdapters, value.section)
      writer.name("storylines")
      // The adapter chain matches the one used when reading, so a value written here reads back
      // through the same wrappers.
      Storyline.obj().nullable().list().toJson(writer,
          customScalarAdapters, value.storylines)
      writer.name("bylines")
      Byline.obj().nullable().list().toJson(writer,
          customScalarAdapters, value.bylines)
    }
  }

  /**
   * Reads the headline object, which holds a single required string named default.
   */
  object Headline : Adapter<com.peltador.android.comments.data.fragment.OnPublished.Headline> {
    val RESPONSE_NAMES: List<String> = listOf(
      "default"
    )

    /**
     * An object without "default" fails in missingField; an empty object {} gives the same error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.peltador.android.comments.data.fragment.OnPublished.Headline {
      var default: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> default = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.peltador.android.comments.data.fragment.OnPublished.Headline(
          default = default ?: missingField(reader, "default")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.peltador.android.comments.data.fragment.OnPublished.Headline
    ) {
      writer.name("default")
      StringAdapter.toJson(writer, customScalarAdapters, value.default)
    }
  }

  /**
   * Section holds three required strings; a section object missing any of id, displayName or uri
   * fails the whole parse, while a null section is absorbed one level up by nullable().
   */
  object Section : Adapter<com.peltador.android.comments.data.fragment.OnPublished.Section> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "displayName",
      "uri"
    )

    /**
     * Each of the three names may come in any order; the model is built only after the object has
     * been read to its end.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.peltador.android.comments.data.fragment.OnPublished.Section {
      var id: String? = null
      var displayName: String? = null
      var uri: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.peltador.android.comments.data.fragment.OnPublished.Section(
          id = id ?: missingField(reader, "id"),
          displayName = displayName ?: missingField(reader, "displayName"),
          uri = uri ?: missingField(reader, "uri")
      )
    }

    /**
     * Writes the three strings in list order without a null check, since the model fields are all
     * required.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.peltador.android.comments.data.fragment.OnPublished.Section
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)
    }
  }

  /**
   * Element type of the storylines list, wrapping one optional nested storyline.
   */
  object Storyline : Adapter<com.peltador.android.comments.data.fragment.OnPublished.Storyline> {
    val RESPONSE_NAMES: List<String> = listOf(
      "storyline"
    )

    /**
     * storyline stays null both when the name is absent and when its value is JSON null, and the
     * model cannot tell these cases apart.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.peltador.android.comments.data.fragment.OnPublished.Storyline {
      var storyline: com.peltador.android.comments.data.fragment.OnPublished.Storyline1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> storyline =
              Storyline1.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return com.peltador.android.comments.data.fragment.OnPublished.Storyline(
          storyline = storyline
      )
    }

    /**
     * An absent storyline is written as "storyline": null, not left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.peltador.android.comments.data.fragment.OnPublished.Storyline
    ) {
      writer.name("storyline")
      Storyline1.obj().nullable().toJson(writer,
          customScalarAdapters, value.storyline)
    }
  }

  /**
   * Inner storyline object: displayName may be null or absent, but uri is required.
   */
  object Storyline1 : Adapter<com.peltador.android.comments.data.fragment.OnPublished.Storyline1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "displayName",
      "uri"
    )

    /**
     * Example: {"uri":"u"} gives Storyline1(displayName = null, uri = "u"), while
     * {"displayName":"d"} fails in missingField for uri.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.peltador.android.comments.data.fragment.OnPublished.Storyline1 {
      var displayName: String? = null
      var uri: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayName =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.peltador.android.comments.data.fragment.OnPublished.Storyline1(
          displayName = displayName,
          uri = uri ?: missingField(reader, "uri")
      )
    }

    /**
     * Writes displayName even when null, so the output always has both names.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.peltador.android.comments.data.fragment.OnPublished.Storyline1
    ) {
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)
    }
  }

  /**
   * Byline holds the creators list; here entries are not wrapped in nullable(), so every entry
   * must be an object.
   */
  object Byline : Adapter<com.peltador.android.comments.data.fragment.OnPublished.Byline> {
    val RESPONSE_NAMES: List<String> = listOf(
      "creators"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.peltador.android.comments.data.fragment.OnPublished.Byline {
      var creators: List<com.peltador.android.comments.data.fragment.OnPublished.Creator>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) asks for each creator object to be buffered in full before Creator.fromJson
          // runs, which is what lets that adapter rewind and read the object a second time for its
          // Person fragment; the flag must stay true while Creator.fromJson calls rewind.
          0 -> creators =
              Creator.obj(true).list().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // creators is required even when the array would be empty; an empty array reads as an empty
      // list, not as missing.
      return com.peltador.android.comments.data.fragment.OnPublished.Byline(
          creators = creators ?: missingField(reader, "creators")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.peltador.android.comments.data.fragment.OnPublished.Byline
    ) {
      writer.name("creators")
      Creator.obj(true).list().toJson(writer,
          customScalarAdapters, value.creators)
    }
  }

  /**
   * Polymorphic creator with the same two-phase pattern as OnPublished, but Person is its only
   * type condition.
   */
  object Creator : Adapter<com.peltador.android.comments.data.fragment.OnPublished.Creator> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Example: a creator with __typename "Person" is scanned once for the type name, rewound and
     * read again by OnPerson; any other type name yields a Creator with onPerson null and only the
     * type name kept.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.peltador.android.comments.data.fragment.OnPublished.Creator {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename goes to CoroutineErrors.fail, as in OnPublished.
      if (__typename == null) {
        CoroutineErrors.fail("__typename was not found")
      }
      var onPerson: com.peltador.android.comments.data.fragment.OnPublished.OnPerson? = null
      if (possibleTypes("Person").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Depends on the buffered reading requested by obj(true) in Byline.
        reader.rewind()
        onPerson = OnPerson.fromJson(reader, customScalarAdapters)
      }
      return com.peltador.android.comments.data.fragment.OnPublished.Creator(
          __typename = __typename,
          onPerson = onPerson
      )
    }

    /**
     * The person fields follow __typename only when onPerson is present; other creator types write
     * just the type name.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.peltador.android.comments.data.fragment.OnPublished.Creator
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onPerson != null) {
        OnPerson.toJson(writer, customScalarAdapters, value.onPerson)
      }
    }
  }

  /**
   * Person fragment: four required strings plus an optional promotionalMedia object.
   */
  object OnPerson : Adapter<com.peltador.android.comments.data.fragment.OnPublished.OnPerson> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "bioUrl",
      "promotionalMedia",
      "displayName",
      "title"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.peltador.android.comments.data.fragment.OnPublished.OnPerson {
      var id: String? = null
      var bioUrl: String? = null
      var promotionalMedia: com.peltador.android.comments.data.fragment.OnPublished.PromotionalMedia? = null
      var displayName: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> bioUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // promotionalMedia uses obj(true) for the same reason as creators:
          // PromotionalMedia.fromJson rewinds to read its Image fragment, and nullable() outside
          // it lets a JSON null through as null.
          2 -> promotionalMedia =
              PromotionalMedia.obj(true).nullable().fromJson(reader,
                  customScalarAdapters)
          3 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // promotionalMedia is the only optional field; a missing id, bioUrl, displayName or title
      // ends the parse in missingField.
      return com.peltador.android.comments.data.fragment.OnPublished.OnPerson(
          id = id ?: missingField(reader, "id"),
          bioUrl = bioUrl ?: missingField(reader, "bioUrl"),
          promotionalMedia = promotionalMedia,
          displayName = displayName ?: missingField(reader, "displayName"),
          title = title ?: missingField(reader, "title")
      )
    }

    /**
     * Writes the five names in list order, with promotionalMedia as null when absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.peltador.android.comments.data.fragment.OnPublished.OnPerson
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("bioUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.bioUrl)
      writer.name("promotionalMedia")
      PromotionalMedia.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.promotionalMedia)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Polymorphic media object whose only type condition is Image; media of any other type keeps
   * only its __typename.
   */
  object PromotionalMedia : Adapter<com.peltador.android.comments.data.fragment.OnPublished.PromotionalMedia> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.peltador.android.comments.data.fragment.OnPublished.PromotionalMedia {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename goes to CoroutineErrors.fail before the Image test is made.
      if (__typename == null) {
        CoroutineErrors.fail("__typename was not found")
      }
      var onImage: com.peltador.android.comments.data.fragment.OnPublished.OnImage? = null
      // A one-name possibleTypes is a plain equality test on __typename: "Image" matches, while
      // "Video" leaves onImage null.
      if (possibleTypes("Image").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Needs the buffered reading that OnPerson requests with obj(true).
        reader.rewind()
        onImage = OnImage.fromJson(reader, customScalarAdapters)
      }
      return com.peltador.android.comments.data.fragment.OnPublished.PromotionalMedia(
          __typename = __typename,
          onImage = onImage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.peltador.android.comments.data.fragment.OnPublished.PromotionalMedia
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onImage != null) {
        OnImage.toJson(writer, customScalarAdapters, value.onImage)
      }
    }
  }

  /**
   * Image fragment of the person's media: id, altText and crops are all required, though single
   * crop entries may be null.
   */
  object OnImage : Adapter<com.peltador.android.comments.data.fragment.OnPublished.OnImage> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "altText",
      "crops"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.peltador.android.comments.data.fragment.OnPublished.OnImage {
      var id: String? = null
      var altText: String? = null
      var crops: List<com.peltador.android.comments.data.fragment.OnPublished.Crop?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> altText = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each crop entry passes through nullable(), so [null, {...}] reads as a two-element
          // list whose first entry is null.
          2 -> crops =
              Crop.obj().nullable().list().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return com.peltador.android.comments.data.fragment.OnPublished.OnImage(
          id = id ?: missingField(reader, "id"),
          altText = altText ?: missingField(reader, "altText"),
          crops = crops ?: missingField(reader, "crops")
      )
    }

    /**
     * Writes id, altText and the whole crops list, null entries included, in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.peltador.android.comments.data.fragment.OnPublished.OnImage
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("altText")
      StringAdapter.toJson(writer, customScalarAdapters, value.altText)
      writer.name("crops")
      Crop.obj().nullable().list().toJson(writer,
          customScalarAdapters, value.crops)
    }
  }

  /**
   * Crop holds a required list of renditions whose entries may be null.
   */
  object Crop : Adapter<com.peltador.android.comments.data.fragment.OnPublished.Crop> {
    val RESPONSE_NAMES: List<String> = listOf(
      "renditions"
    )

    /**
     * An empty renditions array is valid and gives an empty list; only a missing name fails.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.peltador.android.comments.data.fragment.OnPublished.Crop {
      var renditions: List<com.peltador.android.comments.data.fragment.OnPublished.Rendition?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> renditions =
              Rendition.obj().nullable().list().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return com.peltador.android.comments.data.fragment.OnPublished.Crop(
          renditions = renditions ?: missingField(reader, "renditions")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.peltador.android.comments.data.fragment.OnPublished.Crop
    ) {
      writer.name("renditions")
      Rendition.obj().nullable().list().toJson(writer,
          customScalarAdapters, value.renditions)
    }
  }

  /**
   * Rendition reads one required url string.
   */
  object Rendition : Adapter<com.peltador.android.comments.data.fragment.OnPublished.Rendition> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    /**
     * Any other name in the object is not kept; only url reaches the model.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.peltador.android.comments.data.fragment.OnPublished.Rendition {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.peltador.android.comments.data.fragment.OnPublished.Rendition(
          url = url ?: missingField(reader, "url")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.peltador.android.comments.data.fragment.OnPublished.Rendition
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Promotional image with two optional parts; both stay null when absent, so {} reads as
   * PromotionalImage(image = null, signableRendition = null).
   */
  object PromotionalImage : Adapter<com.peltador.android.comments.data.fragment.OnPublished.PromotionalImage> {
    val RESPONSE_NAMES: List<String> = listOf(
      "image",
      "signableRendition"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.peltador.android.comments.data.fragment.OnPublished.PromotionalImage {
      var image: com.peltador.android.comments.data.fragment.OnPublished.Image? = null
      var signableRendition: com.peltador.android.comments.data.fragment.OnPublished.SignableRendition? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image =
              Image.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          1 -> signableRendition =
              SignableRendition.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return com.peltador.android.comments.data.fragment.OnPublished.PromotionalImage(
          image = image,
          signableRendition = signableRendition
      )
    }

    /**
     * Both names are always written, with null for a missing part.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.peltador.android.comments.data.fragment.OnPublished.PromotionalImage
    ) {
      writer.name("image")
      Image.obj().nullable().toJson(writer,
          customScalarAdapters, value.image)
      writer.name("signableRendition")
      SignableRendition.obj().nullable().toJson(writer,
          customScalarAdapters, value.signableRendition)
    }
  }

  /**
   * Image inside promotionalImage: id and altText are required, and unlike OnImage it carries no
   * crops.
   */
  object Image : Adapter<com.peltador.android.comments.data.fragment.OnPublished.Image> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "altText"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.peltador.android.comments.data.fragment.OnPublished.Image {
      var id: String? = null
      var altText: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> altText = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.peltador.android.comments.data.fragment.OnPublished.Image(
          id = id ?: missingField(reader, "id"),
          altText = altText ?: missingField(reader, "altText")
      )
    }

    /**
     * Writes the two strings in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.peltador.android.comments.data.fragment.OnPublished.Image
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("altText")
      StringAdapter.toJson(writer, customScalarAdapters, value.altText)
    }
  }

  /**
   * SignableRendition needs its rendition: the nested adapter is obj() without nullable(), the
   * model field is non-null, and a missing name goes to missingField.
   */
  object SignableRendition : Adapter<com.peltador.android.comments.data.fragment.OnPublished.SignableRendition> {
    val RESPONSE_NAMES: List<String> = listOf(
      "rendition"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.peltador.android.comments.data.fragment.OnPublished.SignableRendition {
      var rendition: com.peltador.android.comments.data.fragment.OnPublished.Rendition1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rendition = Rendition1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.peltador.android.comments.data.fragment.OnPublished.SignableRendition(
          rendition = rendition ?: missingField(reader, "rendition")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.peltador.android.comments.data.fragment.OnPublished.SignableRendition
    ) {
      writer.name("rendition")
      // Written through obj() alone, matching the non-null field.
      Rendition1.obj().toJson(writer, customScalarAdapters, value.rendition)
    }
  }

  /**
   * Rendition1 has the same single required url as Rendition but builds its own model class for
   * the signable-rendition path.
   */
  object Rendition1 : Adapter<com.peltador.android.comments.data.fragment.OnPublished.Rendition1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.peltador.android.comments.data.fragment.OnPublished.Rendition1 {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.peltador.android.comments.data.fragment.OnPublished.Rendition1(
          url = url ?: missingField(reader, "url")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.peltador.android.comments.data.fragment.OnPublished.Rendition1
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Article fragment: id and commentProperties are both required, and commentProperties is read
   * through obj() without nullable().
   */
  object OnArticle : Adapter<com.peltador.android.comments.data.fragment.OnPublished.OnArticle> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "commentProperties"
    )

    /**
     * Runs only when __typename is exactly "Article", after the reader is rewound to the start of
     * the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.peltador.android.comments.data.fragment.OnPublished.OnArticle {
      var id: String? = null
      var commentProperties: com.peltador.android.comments.data.fragment.OnPublished.CommentProperties? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> commentProperties =
              CommentProperties.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.peltador.android.comments.data.fragment.OnPublished.OnArticle(
          id = id ?: missingField(reader, "id"),
          commentProperties = commentProperties ?: missingField(reader,
              "commentProperties")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.peltador.android.comments.data.fragment.OnPublished.OnArticle
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // commentProperties is written as a nested object through the same obj() chain used to read
      // it.
      writer.name("commentProperties")
      CommentProperties.obj().toJson(writer, customScalarAdapters,
          value.commentProperties)
    }
  }

  /**
   * Comment settings for an Article: approvedCommentsCount may be null, while prompt and status
   * are required.
   */
  object CommentProperties : Adapter<com.peltador.android.comments.data.fragment.OnPublished.CommentProperties> {
    val RESPONSE_NAMES: List<String> = listOf(
      "approvedCommentsCount",
      "prompt",
      "status"
    )

    /**
     * Example: an object with prompt and status but no count gives approvedCommentsCount null;
     * dropping "prompt" instead fails in missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.peltador.android.comments.data.fragment.OnPublished.CommentProperties {
      var approvedCommentsCount: Int? = null
      var prompt: String? = null
      var status: CommentStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter accepts a JSON null here, unlike the non-null adapters used for
          // prompt and status.
          0 -> approvedCommentsCount =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> prompt = StringAdapter.fromJson(reader, customScalarAdapters)
          // status goes through CommentStatus_ResponseAdapter, so the variable holds a
          // CommentStatus.
          2 -> status = CommentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.peltador.android.comments.data.fragment.OnPublished.CommentProperties(
          approvedCommentsCount = approvedCommentsCount,
          prompt = prompt ?: missingField(reader, "prompt"),
          status = status ?: missingField(reader, "status")
      )
    }

    /**
     * approvedCommentsCount is written even when null, so all three names always appear.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.peltador.android.comments.data.fragment.OnPublished.CommentProperties
    ) {
      writer.name("approvedCommentsCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.approvedCommentsCount)
      writer.name("prompt")
      StringAdapter.toJson(writer, customScalarAdapters, value.prompt)
      writer.name("status")
      CommentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Fragment chosen by the broadest type list; url and uri are required, the other two are
   * optional.
   */
  object OnPublished1 : Adapter<com.peltador.android.comments.data.fragment.OnPublished.OnPublished1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url",
      "uri",
      "firstPublished",
      "lastMajorModification"
    )

    /**
     * Example: {"url":"a","uri":"b"} gives OnPublished1 with both later fields null, while an
     * object lacking "url" fails in missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.peltador.android.comments.data.fragment.OnPublished.OnPublished1 {
      var url: String? = null
      var uri: String? = null
      var firstPublished: Any? = null
      var lastMajorModification: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
          // firstPublished and lastMajorModification are read with NullableAnyAdapter and kept as
          // untyped Any? values with no conversion, so code using them has to check their runtime
          // type.
          2 -> firstPublished =
              NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> lastMajorModification =
              NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.peltador.android.comments.data.fragment.OnPublished.OnPublished1(
          url = url ?: missingField(reader, "url"),
          uri = uri ?: missingField(reader, "uri"),
          firstPublished = firstPublished,
          lastMajorModification = lastMajorModification
      )
    }

    /**
     * Writes the four names in list order, with null for absent values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.peltador.android.comments.data.fragment.OnPublished.OnPublished1
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)
      writer.name("firstPublished")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.firstPublished)
      writer.name("lastMajorModification")
      NullableAnyAdapter.toJson(writer, customScalarAdapters,
          value.lastMajorModification)
    }
  }

  /**
   * Promotional-properties fragment holding one optional promotionalImage.
   */
  object OnHasPromotionalProperties : Adapter<com.peltador.android.comments.data.fragment.OnPublished.OnHasPromotionalProperties> {
    val RESPONSE_NAMES: List<String> = listOf(
      "promotionalImage"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.peltador.android.comments.data.fragment.OnPublished.OnHasPromotionalProperties {
      var promotionalImage: com.peltador.android.comments.data.fragment.OnPublished.PromotionalImage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() around obj() lets a JSON null here become a null promotionalImage.
          0 -> promotionalImage =
              PromotionalImage.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return com.peltador.android.comments.data.fragment.OnPublished.OnHasPromotionalProperties(
          promotionalImage = promotionalImage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.peltador.android.comments.data.fragment.OnPublished.OnHasPromotionalProperties
    ) {
      writer.name("promotionalImage")
      PromotionalImage.obj().nullable().toJson(writer,
          customScalarAdapters, value.promotionalImage)
    }
  }

  /**
   * LegacyCollection fragment: id, active and commentProperties are all required.
   */
  object OnLegacyCollection : Adapter<com.peltador.android.comments.data.fragment.OnPublished.OnLegacyCollection> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "active",
      "commentProperties"
    )

    /**
     * Runs only for __typename "LegacyCollection", once the reader has been rewound to the start
     * of the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.peltador.android.comments.data.fragment.OnPublished.OnLegacyCollection {
      var id: String? = null
      var active: Boolean? = null
      var commentProperties: com.peltador.android.comments.data.fragment.OnPublished.CommentProperties1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // active uses the non-null BooleanAdapter; if the name never appears, missingField ends
          // the parse.
          1 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> commentProperties =
              CommentProperties1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.peltador.android.comments.data.fragment.OnPublished.OnLegacyCollection(
          id = id ?: missingField(reader, "id"),
          active = active ?: missingField(reader, "active"),
          commentProperties = commentProperties ?: missingField(reader,
              "commentProperties")
      )
    }

    /**
     * Writes id, active and the nested comment properties in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.peltador.android.comments.data.fragment.OnPublished.OnLegacyCollection
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("active")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
      writer.name("commentProperties")
      CommentProperties1.obj().toJson(writer, customScalarAdapters,
          value.commentProperties)
    }
  }

  /**
   * Same three fields and rules as CommentProperties but builds the CommentProperties1 model used
   * by OnLegacyCollection; a change to one of these three adapters does not carry over to the
   * others.
   */
  object CommentProperties1 : Adapter<com.peltador.android.comments.data.fragment.OnPublished.CommentProperties1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "approvedCommentsCount",
      "prompt",
      "status"
    )

    /**
     * Only approvedCommentsCount may be absent; prompt and status go to missingField when missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.peltador.android.comments.data.fragment.OnPublished.CommentProperties1 {
      var approvedCommentsCount: Int? = null
      var prompt: String? = null
      var status: CommentStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> approvedCommentsCount =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> prompt = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> status = CommentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.peltador.android.comments.data.fragment.OnPublished.CommentProperties1(
          approvedCommentsCount = approvedCommentsCount,
          prompt = prompt ?: missingField(reader, "prompt"),
          status = status ?: missingField(reader, "status")
      )
    }

    /**
     * Writes all three names, with a null count kept as null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.peltador.android.comments.data.fragment.OnPublished.CommentProperties1
    ) {
      writer.name("approvedCommentsCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.approvedCommentsCount)
      writer.name("prompt")
      StringAdapter.toJson(writer, customScalarAdapters, value.prompt)
      writer.name("status")
      CommentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Interactive fragment with the same id-plus-commentProperties shape as OnArticle, but built on
   * CommentProperties2.
   */
  object OnInteractive : Adapter<com.peltador.android.comments.data.fragment.OnPublished.OnInteractive> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "commentProperties"
    )

    /**
     * Runs only when __typename is exactly "Interactive", after the reader is rewound.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.peltador.android.comments.data.fragment.OnPublished.OnInteractive {
      var id: String? = null
      var commentProperties: com.peltador.android.comments.data.fragment.OnPublished.CommentProperties2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> commentProperties =
              CommentProperties2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.peltador.android.comments.data.fragment.OnPublished.OnInteractive(
          id = id ?: missingField(reader, "id"),
          commentProperties = commentProperties ?: missingField(reader,
              "commentProperties")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.peltador.android.comments.data.fragment.OnPublished.OnInteractive
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("commentProperties")
      CommentProperties2.obj().toJson(writer, customScalarAdapters,
          value.commentProperties)
    }
  }

  /**
   * Third copy of the comment-properties reader, used by OnInteractive; its field rules match
   * CommentProperties and CommentProperties1.
   */
  object CommentProperties2 : Adapter<com.peltador.android.comments.data.fragment.OnPublished.CommentProperties2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "approvedCommentsCount",
      "prompt",
      "status"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.peltador.android.comments.data.fragment.OnPublished.CommentProperties2 {
      var approvedCommentsCount: Int? = null
      var prompt: String? = null
      var status: CommentStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> approvedCommentsCount =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> prompt = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> status = CommentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in the other two copies, only approvedCommentsCount may be missing from the object.
      return com.peltador.android.comments.data.fragment.OnPublished.CommentProperties2(
          approvedCommentsCount = approvedCommentsCount,
          prompt = prompt ?: missingField(reader, "prompt"),
          status = status ?: missingField(reader, "status")
      )
    }

    /**
     * Writes approvedCommentsCount, prompt and status in list order, the count even when null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.peltador.android.comments.data.fragment.OnPublished.CommentProperties2
    ) {
      writer.name("approvedCommentsCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.approvedCommentsCount)
      writer.name("prompt")
      StringAdapter.toJson(writer, customScalarAdapters, value.prompt)
      writer.name("status")
      CommentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
