/*
 * Defines the PromotionalPropertiesMedia union of eight possible member types, from Image and
 * Video through Promo and Audio.
 */
package type

import com.apollographql.apollo.api.UnionType

class PromotionalPropertiesMedia {
  companion object {
    val type: UnionType = UnionType(
        "PromotionalPropertiesMedia",
        Image.type,
        Video.type,
        Interactive.type,
        Slideshow.type,
        EmbeddedInteractive.type,
        Article.type,
        Promo.type,
        Audio.type
    )
  }
}
