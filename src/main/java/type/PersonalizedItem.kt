/*
 * Defines the GraphQL union PersonalizedItem for Apollo by listing the object type of each
 * possible member.
 */
package type

import com.apollographql.apollo.api.UnionType

class PersonalizedItem {
    companion object {
        /**
         * Each member is taken from that class's companion `type`, so reading this value first
         * initializes every listed companion; those members follow the order of the arguments.
         */
        val type: UnionType = UnionType("PersonalizedItem", Capsule.type, Dispatch.type, Image.type, Video.type,
                Playlist.type, AthleticArticle.type, AthleticLiveBlog.type, LegacyCollection.type, Audio.type,
                AudioContainer.type, Slideshow.type, Interactive.type, EmbeddedInteractive.type, Article.type,
                Promo.type, PaidPost.type, ParentingArticle.type, CityGuide.type, Guide.type, Package.type,
                Recipe.type, RecipeCollection.type, RecipeSuperCollection.type, CookingFranchise.type, Podcast.type,
                WatchingRecommendation.type, HelixNewsletterProduct.type, FeedPublication.type,
                WirecutterArticle.type, ReporterUpdate.type, CardDeck.type, Storyline.type, UserSpaceInterest.type)
    }
}
