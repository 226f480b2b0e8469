/*
 * Declares AthleticArticle as an object type implementing five interfaces, among them
 * CreativeWork, Linkable and Node.
 */
package type

import com.apollographql.apollo.api.ObjectType

class AthleticArticle {
    companion object {
        val type = ObjectType.Builder("AthleticArticle")
            .interfaces(listOf(CreativeWork.type, HasPromotionalProperties.type, Linkable.type, Node.type, Published.type)).build()
    }
}
