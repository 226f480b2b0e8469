package com.peltador.android.comments.data.fragment.selections

import com.peltador.android.comments.data.type.AssociatedStoryline
import com.peltador.android.comments.data.type.Byline
import com.peltador.android.comments.data.type.BylineCreator
import com.peltador.android.comments.data.type.CommentStatus
import com.peltador.android.comments.data.type.CreativeWorkCommentProperties
import com.peltador.android.comments.data.type.CreativeWorkHeadline
import com.peltador.android.comments.data.type.DateTime
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.peltador.android.comments.data.type.GraphQLID
import com.peltador.android.comments.data.type.GraphQLInt
import com.peltador.android.comments.data.type.GraphQLString
import com.peltador.android.comments.data.type.Image
import com.peltador.android.comments.data.type.ImageCrop
import com.peltador.android.comments.data.type.ImageRendition
import com.peltador.android.comments.data.type.PromotionalImage
import com.peltador.android.comments.data.type.Section
import com.peltador.android.comments.data.type.SignableImageRendition
import com.peltador.android.comments.data.type.Storyline
import com.peltador.android.comments.data.type.TimesTagPromotionalMedia
import com.peltador.android.comments.data.type.Tone
import unnamed.Argument
import com.apollographql.apollo.api.CompiledField
import unnamed.InlineFragment
import unnamed.SealedBase
import unnamed.Types

/**
 * Selection sets for the OnPublished fragment. Only __root is public; each private list is the
 * sub-selection of one object field or inline fragment. A field whose type is wrapped in
 * Types.notNull must be present in the response, while an unwrapped type may come back null.
 */
object OnPublishedSelections {
  /**
   * The headline object itself may be null (see __onCreativeWork), but when present its default
   * string is required.
   */
  private val __headline: List<SealedBase> = listOf(
    CompiledField.Builder(
        "default",
        Types.notNull(GraphQLString.type)
      ).build()
  )

  private val __section: List<SealedBase> = listOf(
    CompiledField.Builder(
        "id",
        Types.notNull(GraphQLID.type)
      ).build(),
    CompiledField.Builder(
        "displayName",
        Types.notNull(GraphQLString.type)
      ).build(),
    CompiledField.Builder(
        "uri",
        Types.notNull(GraphQLString.type)
      ).build()
  )

  /**
   * displayName may be null here, while uri is always required.
   */
  private val __storyline: List<SealedBase> = listOf(
    CompiledField.Builder(
        "displayName",
        GraphQLString.type
      ).build(),
    CompiledField.Builder(
        "uri",
        Types.notNull(GraphQLString.type)
      ).build()
  )

  /**
   * Elements of storylines may be null, and so may each storyline inside them.
   */
  private val __storylines: List<SealedBase> = listOf(
    CompiledField.Builder(
        "storyline",
        Storyline.type
      ).selections(__storyline).build()
  )

  private val __renditions: List<SealedBase> = listOf(
    CompiledField.Builder(
        "url",
        Types.notNull(GraphQLString.type)
      ).build()
  )

  /**
   * The renditions list is required, but any rendition in it may be null.
   */
  private val __crops: List<SealedBase> = listOf(
    CompiledField.Builder(
        "renditions",
        Types.notNull(Types.list(ImageRendition.type))
      ).selections(__renditions).build()
  )

  /**
   * crops is requested with renditionNames = ["thumbStandard"], so only that rendition name is
   * asked for. Adding names here changes the request and how many renditions each crop can return.
   */
  private val __onImage: List<SealedBase> = listOf(
    CompiledField.Builder(
        "id",
        Types.notNull(GraphQLID.type)
      ).build(),
    CompiledField.Builder(
        "altText",
        Types.notNull(GraphQLString.type)
      ).build(),
    CompiledField.Builder(
        "crops",
        Types.notNull(Types.list(ImageCrop.type))
      ).arguments(listOf(
        Argument.Builder(Image.__crops_renditionNames
        ).value(listOf("thumbStandard")).build()
      )).selections(__crops).build()
  )

  /**
   * __typename is selected next to the Image fragment so a non-Image media object can still be
   * told apart. It then gets no id, altText or crops.
   */
  private val __promotionalMedia: List<SealedBase> = listOf(
    CompiledField.Builder(
        "__typename",
        Types.notNull(GraphQLString.type)
      ).build(),
    InlineFragment.Builder(
        "Image",
        listOf("Image")
      ).selections(__onImage).build()
  )

  private val __onPerson: List<SealedBase> = listOf(
    CompiledField.Builder(
        "id",
        Types.notNull(GraphQLID.type)
      ).build(),
    CompiledField.Builder(
        "bioUrl",
        Types.notNull(GraphQLString.type)
      ).build(),
    CompiledField.Builder(
        "promotionalMedia",
        TimesTagPromotionalMedia.type
      ).selections(__promotionalMedia).build(),
    CompiledField.Builder(
        "displayName",
        Types.notNull(GraphQLString.type)
      ).build(),
    CompiledField.Builder(
        "title",
        Types.notNull(GraphQLString.type)
      ).build()
  )

  /**
   * Creators that are not Person objects carry only __typename.
   */
  private val __creators: List<SealedBase> = listOf(
    CompiledField.Builder(
        "__typename",
        Types.notNull(GraphQLString.type)
      ).build(),
    InlineFragment.Builder(
        "Person",
        listOf("Person")
      ).selections(__onPerson).build()
  )

  /**
   * creators is a non-null list of non-null entries, so a null creator is not allowed, unlike
   * storylines or renditions.
   */
  private val __bylines: List<SealedBase> = listOf(
    CompiledField.Builder(
        "creators",
        Types.notNull(Types.list(Types.notNull(BylineCreator.type)))
      ).selections(__creators).build()
  )

  /**
   * headline and section may be null, while kicker, summary and tone must be present.
   */
  private val __onCreativeWork: List<SealedBase> = listOf(
    CompiledField.Builder(
        "headline",
        CreativeWorkHeadline.type
      ).selections(__headline).build(),
    CompiledField.Builder(
        "kicker",
        Types.notNull(GraphQLString.type)
      ).build(),
    CompiledField.Builder(
        "summary",
        Types.notNull(GraphQLString.type)
      ).build(),
    CompiledField.Builder(
        "tone",
        Types.notNull(Tone.type)
      ).build(),
    CompiledField.Builder(
        "section",
        Section.type
      ).selections(__section).build(),
    CompiledField.Builder(
        "storylines",
        Types.notNull(Types.list(AssociatedStoryline.type))
      ).selections(__storylines).build(),
    CompiledField.Builder(
        "bylines",
        Types.notNull(Types.list(Byline.type))
      ).selections(__bylines).build()
  )

  private val __image: List<SealedBase> = listOf(
    CompiledField.Builder(
        "id",
        Types.notNull(GraphQLID.type)
      ).build(),
    CompiledField.Builder(
        "altText",
        Types.notNull(GraphQLString.type)
      ).build()
  )

  private val __rendition: List<SealedBase> = listOf(
    CompiledField.Builder(
        "url",
        Types.notNull(GraphQLString.type)
      ).build()
  )

  private val __signableRendition: List<SealedBase> = listOf(
    CompiledField.Builder(
        "rendition",
        Types.notNull(ImageRendition.type)
      ).selections(__rendition).build()
  )

  /**
   * renditionPriority is sent as the list in the order shown: thumbLarge, then square640, then
   * mediumSquareAt3X. Reordering or removing entries changes the argument value. signableRendition
   * itself may be null.
   */
  private val __promotionalImage: List<SealedBase> = listOf(
    CompiledField.Builder(
        "image",
        Image.type
      ).selections(__image).build(),
    CompiledField.Builder(
        "signableRendition",
        SignableImageRendition.type
      ).arguments(listOf(
        Argument.Builder(PromotionalImage.__signableRendition_renditionPriority
        ).value(listOf("thumbLarge", "square640", "mediumSquareAt3X")).build()
      )).selections(__signableRendition).build()
  )

  private val __onHasPromotionalProperties: List<SealedBase> = listOf(
    CompiledField.Builder(
        "promotionalImage",
        PromotionalImage.type
      ).selections(__promotionalImage).build()
  )

  /**
   * firstPublished and lastMajorModification may be null, while url and uri are always required.
   */
  private val __onPublished: List<SealedBase> = listOf(
    CompiledField.Builder(
        "url",
        Types.notNull(GraphQLString.type)
      ).build(),
    CompiledField.Builder(
        "uri",
        Types.notNull(GraphQLString.type)
      ).build(),
    CompiledField.Builder(
        "firstPublished",
        DateTime.type
      ).build(),
    CompiledField.Builder(
        "lastMajorModification",
        DateTime.type
      ).build()
  )

  /**
   * approvedCommentsCount may be null. prompt and status must be present.
   */
  private val __commentProperties: List<SealedBase> = listOf(
    CompiledField.Builder(
        "approvedCommentsCount",
        GraphQLInt.type
      ).build(),
    CompiledField.Builder(
        "prompt",
        Types.notNull(GraphQLString.type)
      ).build(),
    CompiledField.Builder(
        "status",
        Types.notNull(CommentStatus.type)
      ).build()
  )

  private val __onArticle: List<SealedBase> = listOf(
    CompiledField.Builder(
        "id",
        Types.notNull(GraphQLID.type)
      ).build(),
    CompiledField.Builder(
        "commentProperties",
        Types.notNull(CreativeWorkCommentProperties.type)
      ).selections(__commentProperties).build()
  )

  /**
   * Same fields as __commentProperties, kept as a separate list for the LegacyCollection fragment.
   */
  private val __commentProperties1: List<SealedBase> = listOf(
    CompiledField.Builder(
        "approvedCommentsCount",
        GraphQLInt.type
      ).build(),
    CompiledField.Builder(
        "prompt",
        Types.notNull(GraphQLString.type)
      ).build(),
    CompiledField.Builder(
        "status",
        Types.notNull(CommentStatus.type)
      ).build()
  )

  /**
   * Unlike Article and Interactive, LegacyCollection also selects the required active flag.
   */
  private val __onLegacyCollection: List<SealedBase> = listOf(
    CompiledField.Builder(
        "id",
        Types.notNull(GraphQLID.type)
      ).build(),
    CompiledField.Builder(
        "active",
        Types.notNull(GraphQLBoolean.type)
      ).build(),
    CompiledField.Builder(
        "commentProperties",
        Types.notNull(CreativeWorkCommentProperties.type)
      ).selections(__commentProperties1).build()
  )

  /**
   * Same fields as __commentProperties, kept as a separate list for the Interactive fragment.
   */
  private val __commentProperties2: List<SealedBase> = listOf(
    CompiledField.Builder(
        "approvedCommentsCount",
        GraphQLInt.type
      ).build(),
    CompiledField.Builder(
        "prompt",
        Types.notNull(GraphQLString.type)
      ).build(),
    CompiledField.Builder(
        "status",
        Types.notNull(CommentStatus.type)
      ).build()
  )

  private val __onInteractive: List<SealedBase> = listOf(
    CompiledField.Builder(
        "id",
        Types.notNull(GraphQLID.type)
      ).build(),
    CompiledField.Builder(
        "commentProperties",
        Types.notNull(CreativeWorkCommentProperties.type)
      ).selections(__commentProperties2).build()
  )

  // Each inline fragment lists the concrete types its type condition can match
  val __root: List<SealedBase> = listOf(
    CompiledField.Builder(
        "__typename",
        Types.notNull(GraphQLString.type)
      ).build(),
    InlineFragment.Builder(
        "CreativeWork",
        listOf("Article", "AthleticArticle", "AthleticLiveBlog", "Audio", "AudioContainer",
            "Capsule", "CardDeck", "CityGuide", "CookingFranchise", "Dispatch", "EmbeddedInteractive",
            "FeedPublication", "Guide", "HelixNewsletter", "HelixNewsletterBodyVariant", "Image", "Interactive",
            "LegacyCollection", "Page", "PaidPost", "ParentingArticle", "Playlist", "Podcast", "Recipe",
            "RecipeCollection", "RecipeSuperCollection", "ReporterUpdate", "Slideshow", "Storyline", "Video",
            "WatchingRecommendation", "WirecutterArticle")
      ).selections(__onCreativeWork).build(),
    InlineFragment.Builder(
        "HasPromotionalProperties",
        listOf("Article", "AthleticArticle", "AthleticLiveBlog", "Audio", "AudioContainer",
            "Capsule", "CardDeck", "CityGuide", "CookingFranchise", "Dispatch", "EmbeddedInteractive",
            "FeedPublication", "Guide", "Image", "Interactive", "LegacyCollection", "Package", "PaidPost",
            "ParentingArticle", "Playlist", "Podcast", "Promo", "Recipe", "RecipeCollection",
            "RecipeSuperCollection", "ReporterUpdate", "Slideshow", "Storyline", "Video", "WatchingRecommendation",
            "WirecutterArticle")
      ).selections(__onHasPromotionalProperties).build(),
    InlineFragment.Builder(
        "Published",
        listOf("Article", "AthleticArticle", "AthleticLiveBlog", "Audio", "AudioContainer",
            "BestSellersList", "BestSellersOverview", "Book", "Capsule", "CardDeck", "CityGuide",
            "CookingFranchise", "CuratedAssetComments", "Dispatch", "EmbeddedInteractive", "FeedPublication",
            "Guide", "HelixNewsletter", "HelixNewsletterBodyVariant", "HelixNewsletterProduct", "Image",
            "Interactive", "Keyword", "LegacyCollection", "List", "Location", "Misspell", "Movie", "NewsAlert",
            "Organization", "Package", "Page", "PaidPost", "ParentingArticle", "Person", "Playlist", "Podcast",
            "ProgrammingList", "ProgrammingNode", "ProgrammingPackage", "Promo", "PushAlert", "Recipe",
            "RecipeCollection", "RecipeSuperCollection", "ReporterUpdate", "Restaurant", "Section", "Slideshow",
            "Storyline", "StoryPackage", "Subject", "TheaterEvent", "TheaterVenue", "Title", "Video",
            "WatchingRecommendation", "WirecutterArticle")
      ).selections(__onPublished).build(),
    InlineFragment.Builder(
        "Article",
        listOf("Article")
      ).selections(__onArticle).build(),
    InlineFragment.Builder(
        "LegacyCollection",
        listOf("LegacyCollection")
      ).selections(__onLegacyCollection).build(),
    InlineFragment.Builder(
        "Interactive",
        listOf("Interactive")
      ).selections(__onInteractive).build()
  )
}
