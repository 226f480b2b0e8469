/*
 * Declares the GraphQL union type AnyWork for Apollo, listing every object type that a value of
 * the union may resolve to. Each member is referenced through the type property on its own
 * companion object, so every listed class must expose one for this to compile. Adding a new
 * possible type means adding its type reference to this list.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.UnionType

class AnyWork {
    companion object {
        /**
         * The first argument is the union's schema name, and the remaining arguments are its
         * possible types in the order given.
         */
        val type: UnionType = UnionType(
            "AnyWork",
            ExternalWork.type,
            Article.type,
            AthleticArticle.type,
            AthleticLiveBlog.type,
            Audio.type,
            AudioContainer.type,
            BestSellersList.type,
            BestSellersOverview.type,
            Book.type,
            Capsule.type,
            CityGuide.type,
            CookingFranchise.type,
            Dispatch.type,
            EmbeddedInteractive.type,
            HelixNewsletter.type,
            Image.type,
            Interactive.type,
            LegacyCollection.type,
            Page.type,
            PaidPost.type,
            ParentingArticle.type,
            Playlist.type,
            Slideshow.type,
            Video.type,
            Guide.type,
            Podcast.type,
            Person.type,
            Recipe.type,
            RecipeCollection.type,
            RecipeSuperCollection.type,
            WatchingRecommendation.type,
            HelixNewsletterBodyVariant.type,
            FeedPublication.type,
            WirecutterArticle.type,
            ReporterUpdate.type,
            CardDeck.type,
            Storyline.type,
            TrustModule.type,
            ScoopTrustModule.type,
            Subject.type,
            Misspell.type,
            Organization.type,
            Location.type,
            Keyword.type,
            Title.type,
        )
    }
}
