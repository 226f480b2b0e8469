/*
 * Declares the GraphQL union SavedItemContent, whose members are the fourteen object types listed,
 * such as Article, Recipe and Video.
 */
package type

import com.apollographql.apollo.api.UnionType

class SavedItemContent {
  companion object {
    
    /**
     * Member order follows this list; each entry is that type's own companion type value.
     */
    val type: UnionType = UnionType(
          "SavedItemContent",
        
        ScoopCulturalAsset.type,
                Article.type,
                Audio.type,
                AthleticArticle.type,
                AthleticLiveBlog.type,
                Image.type,
                Interactive.type,
                LegacyCollection.type,
                Podcast.type,
                Recipe.type,
                Slideshow.type,
                Storyline.type,
                Video.type,
                WirecutterArticle.type
          )
}
}
