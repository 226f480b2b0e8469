/*
 * Converts the JSON response of CommunityThreadsFeedQuery into its Kotlin models and back, with
 * one Adapter object per model. Data reads communityThreadsFeed, which reads displayConfig and a
 * list of edges; each edge holds anyWork, summary, cursor and a node whose threads nest comments
 * three reply levels deep (Thread to Reply to Reply1 to Reply2), each level's comment read by its
 * own Comment adapter. Every fromJson matches field names against its RESPONSE_NAMES with
 * selectName, keeps the values in nullable locals, then checks required ones with missingField
 * before building the model. Adapters that also read a fragment (AnyWork and the Comment adapters)
 * rewind the reader, so the callers in this object wrap them with obj(true). None of the fromJson
 * or toJson methods opens or closes the JSON object itself; the obj() wrappers used between the
 * adapters do that.
 */
package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.CommunityThreadsFeedQuery
import com.peltador.android.comments.data.fragment.GraphqlComment
import com.peltador.android.comments.data.fragment.GraphqlCommentImpl_ResponseAdapter
import com.peltador.android.comments.data.fragment.OnPublished
import com.peltador.android.comments.data.fragment.OnPublishedImpl_ResponseAdapter
import com.peltador.android.comments.data.type.CommunityFeedTruncationType
import com.peltador.android.comments.data.type.adapter.CommunityFeedTruncationType_ResponseAdapter
import unnamed.CoroutineErrors
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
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
 * Adapters for generated response models
 */
public object CommunityThreadsFeedQuery_ResponseAdapter {
  /**
   * @link CommunityThreadsFeedQuery.AnyWork
   */
  public object AnyWork : Adapter<CommunityThreadsFeedQuery.AnyWork> {
    /**
     * Only __typename is read by name here. Every other field of the object is left to the
     * OnPublished fragment adapter, which reads it after a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename first, then uses it to decide whether the published-work fragment applies.
     * The reader must support rewind, which is why Edge passes this adapter through obj(true), the
     * buffered form.
     */
    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CommunityThreadsFeedQuery.AnyWork {
      var __typename: String? = null
      // Stays null unless the type name matches one of the types listed in the possibleTypes check
      // below.
      var onPublished: OnPublished? = null
      // selectName gives the index of the next name within RESPONSE_NAMES, so 0 means __typename;
      // any other result takes the else branch and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      @Suppress("NAME_SHADOWING")
      val __typename_ = __typename
      // A missing type name goes to CoroutineErrors.fail here, rather than to missingField as in
      // the other adapters of this object.
      if (__typename_ == null) {
        CoroutineErrors.fail("__typename was not found")
      }
      // possibleTypes builds a condition that evaluate checks against the type name just read. For
      // example, __typename "Recipe" is in the list, so onPublished is parsed; a type name absent
      // from the list leaves onPublished null, and the model then holds only its type name.
      if (possibleTypes(
          "ExternalWork",
          "Article",
          "AthleticArticle",
          "AthleticLiveBlog",
          "Audio",
          "AudioContainer",
          "BestSellersList",
          "BestSellersOverview",
          "Book",
          "Capsule",
          "CityGuide",
          "CookingFranchise",
          "Dispatch",
          "EmbeddedInteractive",
          "HelixNewsletter",
          "Image",
          "Interactive",
          "LegacyCollection",
          "Page",
          "PaidPost",
          "ParentingArticle",
          "Playlist",
          "Slideshow",
          "Video",
          "Guide",
          "Podcast",
          "Person",
          "Recipe",
          "RecipeCollection",
          "RecipeSuperCollection",
          "WatchingRecommendation",
          "HelixNewsletterBodyVariant",
          "FeedPublication",
          "WirecutterArticle",
          "ReporterUpdate",
          "CardDeck",
          "Storyline",
          "TrustModule",
          "ScoopTrustModule",
          "Subject",
          "Misspell",
          "Organization",
          "Location",
          "Keyword",
          "Title"
          ).evaluate(customScalarAdapters.falseVariables, __typename_,
          customScalarAdapters.deferredFragmentIdentifiers, null
          )
      ) {
        // The loop above has already consumed fields. Rewinding to the object's first field lets
        // the fragment adapter read every field, __typename included, from the start; without it
        // the fragment would see only what comes after.
        reader.rewind()
        onPublished = OnPublishedImpl_ResponseAdapter.OnPublished.fromJson(reader,
            customScalarAdapters)
      }
      // onPublished is null here whenever the type check failed, so callers must handle an AnyWork
      // that carries only a type name.
      return CommunityThreadsFeedQuery.AnyWork(
        __typename = __typename_,
        onPublished = onPublished
      )
    }

    /**
     * Writes __typename and then the fragment's fields into the same object with no name of their
     * own, so the output stays flat, like the response fromJson reads.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommunityThreadsFeedQuery.AnyWork
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Nothing is written for the fragment when onPublished is null, which mirrors the fromJson
      // case where the type was not in the list.
      value.onPublished?.let { OnPublishedImpl_ResponseAdapter.OnPublished.toJson(writer,
          customScalarAdapters, it) }
    }
  }

  /**
   * @link CommunityThreadsFeedQuery.Comment
   */
  public object Comment : Adapter<CommunityThreadsFeedQuery.Comment> {
    /**
     * As in AnyWork, only __typename is read by name; all other fields belong to the
     * GraphqlComment fragment.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, rewinds, and lets the GraphqlComment fragment adapter parse the whole
     * object. The fragment here is not behind a type check, so it is always parsed. Thread passes
     * a buffered reader through obj(true) so that the rewind is possible.
     */
    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CommunityThreadsFeedQuery.Comment {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without the rewind the fragment adapter would start after the fields the loop consumed,
      // and would miss any of them that come first in the object.
      reader.rewind()
      val graphqlComment = GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader,
          customScalarAdapters)
      // The type name is checked only after the fragment parse, so an object without __typename
      // still ends in missingField even when the fragment itself parsed.
      @Suppress("NAME_SHADOWING")
      val __typename_ = __typename ?: missingField(reader, "__typename")
      return CommunityThreadsFeedQuery.Comment(
        __typename = __typename_,
        graphqlComment = graphqlComment
      )
    }

    /**
     * Writes __typename, then hands the same writer to the fragment adapter, which adds its fields
     * to the same object with no wrapping name.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommunityThreadsFeedQuery.Comment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer, customScalarAdapters,
          value.graphqlComment)
    }
  }

  /**
   * @link CommunityThreadsFeedQuery.Comment1
   */
  public object Comment1 : Adapter<CommunityThreadsFeedQuery.Comment1> {
    /**
     * Same parsing as Comment, but builds Comment1, the comment of a first-level Reply; Reply
     * reads it through obj(true) because of the rewind below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CommunityThreadsFeedQuery.Comment1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind to the object's first field so the GraphqlComment fragment sees every field,
      // including those the loop consumed.
      reader.rewind()
      val graphqlComment = GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader,
          customScalarAdapters)
      // Missing __typename fails through missingField, after the fragment has already been parsed.
      @Suppress("NAME_SHADOWING")
      val __typename_ = __typename ?: missingField(reader, "__typename")
      return CommunityThreadsFeedQuery.Comment1(
        __typename = __typename_,
        graphqlComment = graphqlComment
      )
    }

    /**
     * Flat output: __typename followed by the fragment's fields in the same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommunityThreadsFeedQuery.Comment1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer, customScalarAdapters,
          value.graphqlComment)
    }
  }

  /**
   * @link CommunityThreadsFeedQuery.Comment2
   */
  public object Comment2 : Adapter<CommunityThreadsFeedQuery.Comment2> {
    /**
     * Same parsing as Comment, but builds Comment2, the comment of a second-level Reply1, read
     * through obj(true) for the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CommunityThreadsFeedQuery.Comment2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind is required here for the same reason as in Comment: the fragment must start from
      // the object's first field.
      reader.rewind()
      val graphqlComment = GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader,
          customScalarAdapters)
      @Suppress("NAME_SHADOWING")
      val __typename_ = __typename ?: missingField(reader, "__typename")
      return CommunityThreadsFeedQuery.Comment2(
        __typename = __typename_,
        graphqlComment = graphqlComment
      )
    }

    /**
     * Mirrors fromJson: type name first, then the fragment's fields, all in one object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommunityThreadsFeedQuery.Comment2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer, customScalarAdapters,
          value.graphqlComment)
    }
  }

  /**
   * @link CommunityThreadsFeedQuery.Comment3
   */
  public object Comment3 : Adapter<CommunityThreadsFeedQuery.Comment3> {
    /**
     * Same parsing as Comment, but builds Comment3, the comment at the deepest level, Reply2, read
     * through obj(true) for the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CommunityThreadsFeedQuery.Comment3 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets the fragment read the whole object, including __typename, after the name
      // loop.
      reader.rewind()
      val graphqlComment = GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader,
          customScalarAdapters)
      @Suppress("NAME_SHADOWING")
      val __typename_ = __typename ?: missingField(reader, "__typename")
      return CommunityThreadsFeedQuery.Comment3(
        __typename = __typename_,
        graphqlComment = graphqlComment
      )
    }

    /**
     * Writes __typename and the fragment's fields flat, as fromJson expects to read them.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommunityThreadsFeedQuery.Comment3
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer, customScalarAdapters,
          value.graphqlComment)
    }
  }

  /**
   * @link CommunityThreadsFeedQuery.CommunityThreadsFeed
   */
  public object CommunityThreadsFeed : Adapter<CommunityThreadsFeedQuery.CommunityThreadsFeed>
      {
    /**
     * displayConfig is optional; edges is required, and a missing edges field ends in
     * missingField.
     */
    public val RESPONSE_NAMES: List<String> = listOf("displayConfig", "edges")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CommunityThreadsFeedQuery.CommunityThreadsFeed {
      var displayConfig: CommunityThreadsFeedQuery.DisplayConfig? = null
      var edges: List<CommunityThreadsFeedQuery.Edge?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through as null, and an absent key also leaves
          // displayConfig null, with no error either way.
          0 -> displayConfig =
              DisplayConfig.obj().nullable().fromJson(reader, customScalarAdapters)
          // The wrapper order makes each element nullable and the list itself non-null. For edges
          // [{...}, null] the result holds one Edge and one null; compare Node.threads, where the
          // order is reversed and the list is nullable while its elements are not.
          1 -> edges =
              Edge.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // displayConfig is passed on as read, possibly null; edges must have been seen by now, or
      // missingField raises an error naming it.
      return CommunityThreadsFeedQuery.CommunityThreadsFeed(
        displayConfig = displayConfig,
        edges = edges ?: missingField(reader, "edges")
      )
    }

    /**
     * Both names are always written; displayConfig becomes JSON null when the model holds null, so
     * the keys match RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommunityThreadsFeedQuery.CommunityThreadsFeed
    ) {
      writer.name("displayConfig")
      DisplayConfig.obj().nullable().toJson(writer, customScalarAdapters,
          value.displayConfig)
      writer.name("edges")
      Edge.obj().nullable().list().toJson(writer, customScalarAdapters,
          value.edges)
    }
  }

  /**
   * @link CommunityThreadsFeedQuery.Data
   */
  public object Data : Adapter<CommunityThreadsFeedQuery.Data> {
    /**
     * The single field is optional; there is no missingField check for it.
     */
    public val RESPONSE_NAMES: List<String> = listOf("communityThreadsFeed")

    /**
     * When communityThreadsFeed is absent or null, the Data model carries null and no error is
     * raised, so callers must handle a missing feed.
     */
    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CommunityThreadsFeedQuery.Data {
      var communityThreadsFeed: CommunityThreadsFeedQuery.CommunityThreadsFeed? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> communityThreadsFeed =
              CommunityThreadsFeed.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CommunityThreadsFeedQuery.Data(
        communityThreadsFeed = communityThreadsFeed
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommunityThreadsFeedQuery.Data
    ) {
      // The key is written even when the value is null, as JSON null through the nullable wrapper.
      writer.name("communityThreadsFeed")
      CommunityThreadsFeed.obj().nullable().toJson(writer, customScalarAdapters,
          value.communityThreadsFeed)
    }
  }

  /**
   * @link CommunityThreadsFeedQuery.DisplayConfig
   */
  public object DisplayConfig : Adapter<CommunityThreadsFeedQuery.DisplayConfig> {
    /**
     * The position of each name is the index the when below matches on. A new field therefore has
     * to be added at the same position here, in the when, in the missingField checks, in the
     * constructor call and in toJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "charFuzz",
        "charLimit",
        "enableRecommendButton",
        "enableFooterReplies",
        "enableInlineReplies",
        "enableCommentsButton",
        "enableReplyLinks",
        "hideShareButton",
        "removeUsernameMentions",
        "kickerPill",
        "removeOpinion",
        "sectionPill",
        "storylinePill",
        "enableArticlePhoto",
        "truncationClamp",
        "truncationType",
        "showSurveyLink"
    )

    /**
     * All seventeen fields are required: each one is read with a non-null adapter, and any field
     * still null after the loop ends in missingField.
     */
    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CommunityThreadsFeedQuery.DisplayConfig {
      // The locals start null so that, after the loop, null means the name never appeared in the
      // object.
      var charFuzz: Int? = null
      var charLimit: Int? = null
      var enableRecommendButton: Boolean? = null
      var enableFooterReplies: Boolean? = null
      var enableInlineReplies: Boolean? = null
      var enableCommentsButton: Boolean? = null
      var enableReplyLinks: Boolean? = null
      var hideShareButton: Boolean? = null
      var removeUsernameMentions: Boolean? = null
      var kickerPill: Boolean? = null
      var removeOpinion: Boolean? = null
      var sectionPill: Boolean? = null
      var storylinePill: Boolean? = null
      var enableArticlePhoto: Boolean? = null
      var truncationClamp: Int? = null
      var truncationType: CommunityFeedTruncationType? = null
      var showSurveyLink: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The two ints are at indices 0 and 1, and the booleans fill 2 to 13; truncationClamp is
          // 14, truncationType 15 and showSurveyLink 16.
          0 -> charFuzz =
              IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> charLimit =
              IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> enableRecommendButton =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> enableFooterReplies =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> enableInlineReplies =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> enableCommentsButton =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> enableReplyLinks =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> hideShareButton =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> removeUsernameMentions =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> kickerPill =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> removeOpinion =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> sectionPill =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> storylinePill =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> enableArticlePhoto =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> truncationClamp =
              IntAdapter.fromJson(reader, customScalarAdapters)
          // truncationType is read through the adapter for the CommunityFeedTruncationType enum,
          // not through a built-in scalar adapter.
          15 -> truncationType =
              CommunityFeedTruncationType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          16 -> showSurveyLink =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in field order, so with both charFuzz and charLimit absent, the error names
      // charFuzz, the first one reached.
      @Suppress("NAME_SHADOWING")
      val charFuzz_ = charFuzz ?: missingField(reader, "charFuzz")
      @Suppress("NAME_SHADOWING")
      val charLimit_ = charLimit ?: missingField(reader, "charLimit")
      @Suppress("NAME_SHADOWING")
      val enableRecommendButton_ = enableRecommendButton ?: missingField(reader, "enableRecommendButton")
      @Suppress("NAME_SHADOWING")
      val enableFooterReplies_ = enableFooterReplies ?: missingField(reader, "enableFooterReplies")
      @Suppress("NAME_SHADOWING")
      val enableInlineReplies_ = enableInlineReplies ?: missingField(reader, "enableInlineReplies")
      @Suppress("NAME_SHADOWING")
      val enableCommentsButton_ = enableCommentsButton ?: missingField(reader, "enableCommentsButton")
      @Suppress("NAME_SHADOWING")
      val enableReplyLinks_ = enableReplyLinks ?: missingField(reader, "enableReplyLinks")
      @Suppress("NAME_SHADOWING")
      val hideShareButton_ = hideShareButton ?: missingField(reader, "hideShareButton")
      @Suppress("NAME_SHADOWING")
      val removeUsernameMentions_ = removeUsernameMentions ?: missingField(reader, "removeUsernameMentions")
      @Suppress("NAME_SHADOWING")
      val kickerPill_ = kickerPill ?: missingField(reader, "kickerPill")
      @Suppress("NAME_SHADOWING")
      val removeOpinion_ = removeOpinion ?: missingField(reader, "removeOpinion")
      @Suppress("NAME_SHADOWING")
      val sectionPill_ = sectionPill ?: missingField(reader, "sectionPill")
      @Suppress("NAME_SHADOWING")
      val storylinePill_ = storylinePill ?: missingField(reader, "storylinePill")
      @Suppress("NAME_SHADOWING")
      val enableArticlePhoto_ = enableArticlePhoto ?: missingField(reader, "enableArticlePhoto")
      @Suppress("NAME_SHADOWING")
      val truncationClamp_ = truncationClamp ?: missingField(reader, "truncationClamp")
      @Suppress("NAME_SHADOWING")
      val truncationType_ = truncationType ?: missingField(reader, "truncationType")
      @Suppress("NAME_SHADOWING")
      val showSurveyLink_ = showSurveyLink ?: missingField(reader, "showSurveyLink")
      // At this point every value is non-null, so the model is built only from fields that were
      // all present.
      return CommunityThreadsFeedQuery.DisplayConfig(
        charFuzz = charFuzz_,
        charLimit = charLimit_,
        enableRecommendButton = enableRecommendButton_,
        enableFooterReplies = enableFooterReplies_,
        enableInlineReplies = enableInlineReplies_,
        enableCommentsButton = enableCommentsButton_,
        enableReplyLinks = enableReplyLinks_,
        hideShareButton = hideShareButton_,
        removeUsernameMentions = removeUsernameMentions_,
        kickerPill = kickerPill_,
        removeOpinion = removeOpinion_,
        sectionPill = sectionPill_,
        storylinePill = storylinePill_,
        enableArticlePhoto = enableArticlePhoto_,
        truncationClamp = truncationClamp_,
        truncationType = truncationType_,
        showSurveyLink = showSurveyLink_
      )
    }

    /**
     * Writes every field in RESPONSE_NAMES order with non-null adapters, which matches the
     * required fields that fromJson enforces.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommunityThreadsFeedQuery.DisplayConfig
    ) {
      writer.name("charFuzz")
      IntAdapter.toJson(writer, customScalarAdapters, value.charFuzz)
      writer.name("charLimit")
      IntAdapter.toJson(writer, customScalarAdapters, value.charLimit)
      writer.name("enableRecommendButton")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.enableRecommendButton)
      writer.name("enableFooterReplies")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enableFooterReplies)
      writer.name("enableInlineReplies")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enableInlineReplies)
      writer.name("enableCommentsButton")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.enableCommentsButton)
      writer.name("enableReplyLinks")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enableReplyLinks)
      writer.name("hideShareButton")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hideShareButton)
      writer.name("removeUsernameMentions")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.removeUsernameMentions)
      writer.name("kickerPill")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.kickerPill)
      writer.name("removeOpinion")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.removeOpinion)
      writer.name("sectionPill")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.sectionPill)
      writer.name("storylinePill")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.storylinePill)
      writer.name("enableArticlePhoto")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.enableArticlePhoto)
      writer.name("truncationClamp")
      IntAdapter.toJson(writer, customScalarAdapters, value.truncationClamp)
      writer.name("truncationType")
      // Uses the same enum adapter as fromJson, so a value written here reads back as the same
      // enum constant.
      CommunityFeedTruncationType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.truncationType)
      writer.name("showSurveyLink")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showSurveyLink)
    }
  }

  /**
   * @link CommunityThreadsFeedQuery.Edge
   */
  public object Edge : Adapter<CommunityThreadsFeedQuery.Edge> {
    /**
     * Index 0 is anyWork, 1 summary, 2 cursor and 3 node, matching the branches of the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("anyWork", "summary", "cursor", "node")

    /**
     * anyWork and node may be absent or null; summary and cursor are required and are checked with
     * missingField after the loop.
     */
    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CommunityThreadsFeedQuery.Edge {
      var anyWork: CommunityThreadsFeedQuery.AnyWork? = null
      var summary: CommunityThreadsFeedQuery.Summary? = null
      var cursor: String? = null
      var node: CommunityThreadsFeedQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the anyWork object so that AnyWork.fromJson can rewind inside it for
          // its fragment pass; the plain obj() used for the other fields is not buffered.
          0 -> anyWork =
              AnyWork.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // summary has no nullable() wrapper, so when present it must be a JSON object; if it is
          // absent, the missingField check below catches it.
          1 -> summary =
              Summary.obj().fromJson(reader, customScalarAdapters)
          2 -> cursor =
              StringAdapter.fromJson(reader, customScalarAdapters)
          // node is nullable, so an edge whose node is null still parses and carries node = null.
          3 -> node =
              Node.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only summary and cursor are checked, so an edge with neither anyWork nor node but with
      // both required fields is still valid.
      @Suppress("NAME_SHADOWING")
      val summary_ = summary ?: missingField(reader, "summary")
      @Suppress("NAME_SHADOWING")
      val cursor_ = cursor ?: missingField(reader, "cursor")
      return CommunityThreadsFeedQuery.Edge(
        anyWork = anyWork,
        summary = summary_,
        cursor = cursor_,
        node = node
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommunityThreadsFeedQuery.Edge
    ) {
      writer.name("anyWork")
      // Uses the same obj(true) and nullable wrappers as fromJson, so the written JSON has the
      // shape the reader expects.
      AnyWork.obj(true).nullable().toJson(writer, customScalarAdapters, value.anyWork)
      writer.name("summary")
      Summary.obj().toJson(writer, customScalarAdapters, value.summary)
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * @link CommunityThreadsFeedQuery.Node
   */
  public object Node : Adapter<CommunityThreadsFeedQuery.Node> {
    /**
     * A node holds only its threads.
     */
    public val RESPONSE_NAMES: List<String> = listOf("threads")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CommunityThreadsFeedQuery.Node {
      var threads: List<CommunityThreadsFeedQuery.Thread>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list().nullable() makes the whole list optional but each element required: threads
          // null gives null, while every element present must be a thread object. An absent key
          // also leaves threads null, as there is no missingField check.
          0 -> threads =
              Thread.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CommunityThreadsFeedQuery.Node(
        threads = threads
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommunityThreadsFeedQuery.Node
    ) {
      // The key is always written, with JSON null for a null list.
      writer.name("threads")
      Thread.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.threads)
    }
  }

  /**
   * @link CommunityThreadsFeedQuery.Reply
   */
  public object Reply : Adapter<CommunityThreadsFeedQuery.Reply> {
    /**
     * One level of reply: a required comment, read by Comment1, and optional replies, read by
     * Reply1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("comment", "replies")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CommunityThreadsFeedQuery.Reply {
      var comment: CommunityThreadsFeedQuery.Comment1? = null
      var replies: List<CommunityThreadsFeedQuery.Reply1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered through obj(true) because Comment1.fromJson rewinds for its fragment.
          0 -> comment =
              Comment1.obj(true).fromJson(reader, customScalarAdapters)
          // An absent or null replies field stays null; an empty JSON array gives an empty list.
          1 -> replies =
              Reply1.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A reply without a comment ends in missingField; replies alone is not enough.
      @Suppress("NAME_SHADOWING")
      val comment_ = comment ?: missingField(reader, "comment")
      return CommunityThreadsFeedQuery.Reply(
        comment = comment_,
        replies = replies
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommunityThreadsFeedQuery.Reply
    ) {
      // Same wrappers as fromJson, so the comment is written through the buffered form and replies
      // as a nullable list.
      writer.name("comment")
      Comment1.obj(true).toJson(writer, customScalarAdapters,
          value.comment)
      writer.name("replies")
      Reply1.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.replies)
    }
  }

  /**
   * @link CommunityThreadsFeedQuery.Reply1
   */
  public object Reply1 : Adapter<CommunityThreadsFeedQuery.Reply1> {
    /**
     * Second reply level: the comment is read by Comment2, and the optional replies by Reply2.
     */
    public val RESPONSE_NAMES: List<String> = listOf("comment", "replies")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CommunityThreadsFeedQuery.Reply1 {
      var comment: CommunityThreadsFeedQuery.Comment2? = null
      var replies: List<CommunityThreadsFeedQuery.Reply2>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is needed because Comment2 rewinds the reader for its fragment pass.
          0 -> comment =
              Comment2.obj(true).fromJson(reader, customScalarAdapters)
          1 -> replies =
              Reply2.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Reply, the comment is required and the replies are not.
      @Suppress("NAME_SHADOWING")
      val comment_ = comment ?: missingField(reader, "comment")
      return CommunityThreadsFeedQuery.Reply1(
        comment = comment_,
        replies = replies
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommunityThreadsFeedQuery.Reply1
    ) {
      // Writes comment, then replies, in RESPONSE_NAMES order.
      writer.name("comment")
      Comment2.obj(true).toJson(writer, customScalarAdapters,
          value.comment)
      writer.name("replies")
      Reply2.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.replies)
    }
  }

  /**
   * @link CommunityThreadsFeedQuery.Reply2
   */
  public object Reply2 : Adapter<CommunityThreadsFeedQuery.Reply2> {
    /**
     * Deepest level: only a comment and no replies field, so a thread's nesting stops after three
     * reply levels.
     */
    public val RESPONSE_NAMES: List<String> = listOf("comment")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CommunityThreadsFeedQuery.Reply2 {
      var comment: CommunityThreadsFeedQuery.Comment3? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) lets Comment3 rewind for its fragment pass.
          0 -> comment =
              Comment3.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A Reply2 is nothing but its required comment; an empty object ends in missingField.
      @Suppress("NAME_SHADOWING")
      val comment_ = comment ?: missingField(reader, "comment")
      return CommunityThreadsFeedQuery.Reply2(
        comment = comment_
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommunityThreadsFeedQuery.Reply2
    ) {
      writer.name("comment")
      Comment3.obj(true).toJson(writer, customScalarAdapters,
          value.comment)
    }
  }

  /**
   * @link CommunityThreadsFeedQuery.Summary
   */
  public object Summary : Adapter<CommunityThreadsFeedQuery.Summary> {
    /**
     * Index 0 is totalCount, 1 uri, 2 url and 3 commentsOpen.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "totalCount",
        "uri",
        "url",
        "commentsOpen"
    )

    /**
     * totalCount and url use nullable adapters and may be null or absent; uri and commentsOpen are
     * required.
     */
    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CommunityThreadsFeedQuery.Summary {
      var totalCount: Int? = null
      var uri: String? = null
      var url: String? = null
      var commentsOpen: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For example, an object with totalCount null, a uri string and commentsOpen true gives
          // totalCount null and url null with no error, while dropping commentsOpen ends in
          // missingField.
          0 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> commentsOpen = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the two required fields are checked; the nullable ones are passed on as read.
      @Suppress("NAME_SHADOWING")
      val uri_ = uri ?: missingField(reader, "uri")
      @Suppress("NAME_SHADOWING")
      val commentsOpen_ = commentsOpen ?: missingField(reader, "commentsOpen")
      return CommunityThreadsFeedQuery.Summary(
        totalCount = totalCount,
        uri = uri_,
        url = url,
        commentsOpen = commentsOpen_
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommunityThreadsFeedQuery.Summary
    ) {
      // The nullable fields are still written, as JSON null, so the key set always matches
      // RESPONSE_NAMES.
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("commentsOpen")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.commentsOpen)
    }
  }

  /**
   * @link CommunityThreadsFeedQuery.Thread
   */
  public object Thread : Adapter<CommunityThreadsFeedQuery.Thread> {
    /**
     * Top of a comment tree: the comment is read by Comment, and the replies by Reply, which nests
     * further through Reply1 and Reply2.
     */
    public val RESPONSE_NAMES: List<String> = listOf("comment", "replies")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CommunityThreadsFeedQuery.Thread {
      var comment: CommunityThreadsFeedQuery.Comment? = null
      var replies: List<CommunityThreadsFeedQuery.Reply>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered through obj(true) because Comment.fromJson rewinds for the GraphqlComment
          // fragment.
          0 -> comment =
              Comment.obj(true).fromJson(reader, customScalarAdapters)
          // An absent or null replies field stays null, while an empty JSON array gives an empty
          // list, so callers see two distinct empty cases.
          1 -> replies =
              Reply.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A thread without its top comment ends in missingField.
      @Suppress("NAME_SHADOWING")
      val comment_ = comment ?: missingField(reader, "comment")
      return CommunityThreadsFeedQuery.Thread(
        comment = comment_,
        replies = replies
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommunityThreadsFeedQuery.Thread
    ) {
      writer.name("comment")
      // Writes the comment through the same buffered wrapper used when reading, then replies as a
      // nullable list.
      Comment.obj(true).toJson(writer, customScalarAdapters,
          value.comment)
      writer.name("replies")
      Reply.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.replies)
    }
  }
}
