/*
 * Describes, as a tree of Apollo CompiledSelection lists, the fields that a published-asset
 * fragment reads, so the client can walk a response or cache record in the same shape. Each
 * private list is one nested selection set, attached to its parent field through selections(), and
 * only the root list is public. Lists are declared child-first because object properties
 * initialize top to bottom, so every list a parent nests already exists when the parent is built.
 * At the root, the selected __typename decides which inline fragments apply. An Article matches
 * the CreativeWork, HasPromotionalProperties, Published and Article branches, so it gets all four
 * field sets merged.
 */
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
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Every list is built once, on first access to the object, and is then shared by all readers.
 */
object OnPublishedSelections {
  /**
   * The headline field itself is nullable, but when it is present its default text must be
   * non-null.
   */
  private val __headline: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "default",
        GraphQLString.type.notNull()
      ).build()
  )

  /**
   * All three section fields are required whenever the nullable section field is present.
   */
  private val __section: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "id",
        GraphQLID.type.notNull()
      ).build(),
    CompiledField.Builder(
        "displayName",
        GraphQLString.type.notNull()
      ).build(),
    CompiledField.Builder(
        "uri",
        GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Unlike section, a storyline's displayName may be null while its uri is required.
   */
  private val __storyline: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "displayName",
        GraphQLString.type
      ).build(),
    CompiledField.Builder(
        "uri",
        GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Each storylines element wraps a nullable storyline object, so an element may carry no
   * storyline at all.
   */
  private val __storylines: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "storyline",
        Storyline.type
      ).selections(__storyline).build()
  )

  /**
   * Only the URL of each rendition is read; which renditions appear is set by the crops argument
   * further down.
   */
  private val __renditions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "url",
        GraphQLString.type.notNull()
      ).build()
  )

  /**
   * renditions is built with list() and then notNull(), so the list is required but its elements
   * may be null.
   */
  private val __crops: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "renditions",
        ImageRendition.type.list().notNull()
      ).selections(__renditions).build()
  )

  /**
   * Fields read when a creator's promotional media is an Image. The crops argument asks only for
   * the thumbStandard rendition, and because field arguments form part of the cached field key, a
   * different value is stored as a separate cache entry.
   */
  private val __onImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "id",
        GraphQLID.type.notNull()
      ).build(),
    CompiledField.Builder(
        "altText",
        GraphQLString.type.notNull()
      ).build(),
    CompiledField.Builder(
        "crops",
        ImageCrop.type.list().notNull()
      ).arguments(listOf(
        CompiledArgument.Builder(Image.__crops_renditionNames
        ).value(listOf("thumbStandard")).build()
      )).selections(__crops).build()
  )

  /**
   * __typename is selected so the Image fragment can be matched; media of any other type yields
   * only its typename.
   */
  private val __promotionalMedia: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()
      ).build(),
    CompiledFragment.Builder(
        "Image",
        listOf("Image")
      ).selections(__onImage).build()
  )

  /**
   * Fields read for a byline creator that is a Person; promotionalMedia is the only nullable one
   * here.
   */
  private val __onPerson: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "id",
        GraphQLID.type.notNull()
      ).build(),
    CompiledField.Builder(
        "bioUrl",
        GraphQLString.type.notNull()
      ).build(),
    CompiledField.Builder(
        "promotionalMedia",
        TimesTagPromotionalMedia.type
      ).selections(__promotionalMedia).build(),
    CompiledField.Builder(
        "displayName",
        GraphQLString.type.notNull()
      ).build(),
    CompiledField.Builder(
        "title",
        GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Creators that are not a Person contribute only __typename, since no other fragment is listed
   * for them.
   */
  private val __creators: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()
      ).build(),
    CompiledFragment.Builder(
        "Person",
        listOf("Person")
      ).selections(__onPerson).build()
  )

  /**
   * creators uses notNull().list().notNull(): the list and every element are required, unlike the
   * crops and renditions lists, whose elements may be null.
   */
  private val __bylines: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "creators",
        BylineCreator.type.notNull().list().notNull()
      ).selections(__creators).build()
  )

  /**
   * Applied when the root __typename is in the CreativeWork list. For example, Package is absent
   * there, so a Package gets none of these fields, though it still matches the promotional and
   * Published branches.
   */
  private val __onCreativeWork: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "headline",
        CreativeWorkHeadline.type
      ).selections(__headline).build(),
    CompiledField.Builder(
        "kicker",
        GraphQLString.type.notNull()
      ).build(),
    CompiledField.Builder(
        "summary",
        GraphQLString.type.notNull()
      ).build(),
    CompiledField.Builder(
        "tone",
        Tone.type.notNull()
      ).build(),
    CompiledField.Builder(
        "section",
        Section.type
      ).selections(__section).build(),
    CompiledField.Builder(
        "storylines",
        AssociatedStoryline.type.list().notNull()
      ).selections(__storylines).build(),
    CompiledField.Builder(
        "bylines",
        Byline.type.list().notNull()
      ).selections(__bylines).build()
  )

  /**
   * Only id and altText are read for the promotional image; unlike the creator image set, no crops
   * are selected here.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "id",
        GraphQLID.type.notNull()
      ).build(),
    CompiledField.Builder(
        "altText",
        GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Only the URL of the chosen rendition is read.
   */
  private val __rendition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "url",
        GraphQLString.type.notNull()
      ).build()
  )

  /**
   * rendition is required inside a signable rendition, while signableRendition itself may be null.
   */
  private val __signableRendition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "rendition",
        ImageRendition.type.notNull()
      ).selections(__rendition).build()
  )

  /**
   * signableRendition passes renditionPriority as an ordered list of three rendition names, and
   * the field returns a single rendition object rather than a list.
   */
  private val __promotionalImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "image",
        Image.type
      ).selections(__image).build(),
    CompiledField.Builder(
        "signableRendition",
        SignableImageRendition.type
      ).arguments(listOf(
        CompiledArgument.Builder(PromotionalImage.__signableRendition_renditionPriority
        ).value(listOf("thumbLarge", "square640", "mediumSquareAt3X")).build()
      )).selections(__signableRendition).build()
  )

  /**
   * Applied for any type in the HasPromotionalProperties list, which includes Package and Promo;
   * the CreativeWork list lacks both of these.
   */
  private val __onHasPromotionalProperties: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "promotionalImage",
        PromotionalImage.type
      ).selections(__promotionalImage).build()
  )

  /**
   * Applied to every type in the Published list, which covers every type named by the other root
   * branches plus many more, such as Person or Restaurant. url and uri are required, while both
   * timestamps may be null.
   */
  private val __onPublished: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "url",
        GraphQLString.type.notNull()
      ).build(),
    CompiledField.Builder(
        "uri",
        GraphQLString.type.notNull()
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
   * Comment settings for an Article: approvedCommentsCount may be null, while prompt and status
   * are required.
   */
  private val __commentProperties: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "approvedCommentsCount",
        GraphQLInt.type
      ).build(),
    CompiledField.Builder(
        "prompt",
        GraphQLString.type.notNull()
      ).build(),
    CompiledField.Builder(
        "status",
        CommentStatus.type.notNull()
      ).build()
  )

  /**
   * Applied only when __typename is exactly Article, on top of the three broader branches that
   * also match it.
   */
  private val __onArticle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "id",
        GraphQLID.type.notNull()
      ).build(),
    CompiledField.Builder(
        "commentProperties",
        CreativeWorkCommentProperties.type.notNull()
      ).selections(__commentProperties).build()
  )

  /**
   * Holds the same three fields as the Article comment settings but is a separate list for the
   * LegacyCollection branch, so an edit to one list does not reach the others.
   */
  private val __commentProperties1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "approvedCommentsCount",
        GraphQLInt.type
      ).build(),
    CompiledField.Builder(
        "prompt",
        GraphQLString.type.notNull()
      ).build(),
    CompiledField.Builder(
        "status",
        CommentStatus.type.notNull()
      ).build()
  )

  /**
   * LegacyCollection adds a required active flag beside its id and comment settings. A
   * LegacyCollection also matches the CreativeWork, HasPromotionalProperties and Published
   * branches.
   */
  private val __onLegacyCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "id",
        GraphQLID.type.notNull()
      ).build(),
    CompiledField.Builder(
        "active",
        GraphQLBoolean.type.notNull()
      ).build(),
    CompiledField.Builder(
        "commentProperties",
        CreativeWorkCommentProperties.type.notNull()
      ).selections(__commentProperties1).build()
  )

  /**
   * A third copy of the comment settings fields, used only by the Interactive branch.
   */
  private val __commentProperties2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "approvedCommentsCount",
        GraphQLInt.type
      ).build(),
    CompiledField.Builder(
        "prompt",
        GraphQLString.type.notNull()
      ).build(),
    CompiledField.Builder(
        "status",
        CommentStatus.type.notNull()
      ).build()
  )

  /**
   * Applied only to Interactive. EmbeddedInteractive matches the broad branches but not this one,
   * so it gets no id or comment settings from this file.
   */
  private val __onInteractive: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "id",
        GraphQLID.type.notNull()
      ).build(),
    CompiledField.Builder(
        "commentProperties",
        CreativeWorkCommentProperties.type.notNull()
      ).selections(__commentProperties2).build()
  )

  // Each inline fragment lists the concrete types its type condition can match
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()
      ).build(),
    CompiledFragment.Builder(
        "CreativeWork",
        listOf("Article", "AthleticArticle", "AthleticLiveBlog", "Audio", "AudioContainer",
            "Capsule", "CardDeck", "CityGuide", "CookingFranchise", "Dispatch", "EmbeddedInteractive",
            "FeedPublication", "Guide", "HelixNewsletter", "HelixNewsletterBodyVariant", "Image", "Interactive",
            "LegacyCollection", "Page", "PaidPost", "ParentingArticle", "Playlist", "Podcast", "Recipe",
            "RecipeCollection", "RecipeSuperCollection", "ReporterUpdate", "Slideshow", "Storyline", "Video",
            "WatchingRecommendation", "WirecutterArticle")
      ).selections(__onCreativeWork).build(),
    CompiledFragment.Builder(
        "HasPromotionalProperties",
        listOf("Article", "AthleticArticle", "AthleticLiveBlog", "Audio", "AudioContainer",
            "Capsule", "CardDeck", "CityGuide", "CookingFranchise", "Dispatch", "EmbeddedInteractive",
            "FeedPublication", "Guide", "Image", "Interactive", "LegacyCollection", "Package", "PaidPost",
            "ParentingArticle", "Playlist", "Podcast", "Promo", "Recipe", "RecipeCollection",
            "RecipeSuperCollection", "ReporterUpdate", "Slideshow", "Storyline", "Video", "WatchingRecommendation",
            "WirecutterArticle")
      ).selections(__onHasPromotionalProperties).build(),
    CompiledFragment.Builder(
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
    CompiledFragment.Builder(
        "Article",
        listOf("Article")
      ).selections(__onArticle).build(),
    CompiledFragment.Builder(
        "LegacyCollection",
        listOf("LegacyCollection")
      ).selections(__onLegacyCollection).build(),
    CompiledFragment.Builder(
        "Interactive",
        listOf("Interactive")
      ).selections(__onInteractive).build()
  )
}
