package type

import unnamed.r4o

class SavedItemContent {
  companion object {
    
    /**
     * Lists fourteen types, so reading this first initializes each one, Recipe included.
     */
    val type: r4o = r4o(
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
