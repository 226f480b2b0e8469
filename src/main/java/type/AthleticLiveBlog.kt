/*
 * Declares AthleticLiveBlog as an object type implementing the same five interfaces as
 * AthleticArticle.
 */
package type

import com.apollographql.apollo.api.ObjectType

class AthleticLiveBlog {
    companion object {
        val type = ObjectType.Builder("AthleticLiveBlog")
            .interfaces(listOf(CreativeWork.type, HasPromotionalProperties.type, Linkable.type, Node.type, Published.type)).build()
    }
}
