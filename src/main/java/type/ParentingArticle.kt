/*
 * Builds the ParentingArticle object type with four interfaces; unlike Page, it lists
 * HasPromotionalProperties instead of Linkable.
 */
package type

import com.apollographql.apollo.api.ObjectType

class ParentingArticle {
  companion object {
    val type: ObjectType = ObjectType.Builder("ParentingArticle").interfaces(listOf(CreativeWork.type,
        HasPromotionalProperties.type, Node.type, Published.type)).build()
  }
}
