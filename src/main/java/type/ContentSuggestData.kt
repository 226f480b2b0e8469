/*
 * Holds the ContentSuggestData union type, whose possible members are the sixteen object types
 * passed after its name, from DirectAnswer through Person.
 */
package type

import com.apollographql.apollo.api.UnionType

public class ContentSuggestData {
  public companion object {
    public val type: UnionType = UnionType("ContentSuggestData", DirectAnswer.type, Article.type, AthleticArticle.type, AthleticLiveBlog.type, Audio.type, AudioContainer.type, Interactive.type, LegacyCollection.type, Slideshow.type, Video.type, Recipe.type, RecipeCollection.type, CardDeck.type, WirecutterArticle.type, EmbeddedInteractive.type, Person.type)
  }
}
