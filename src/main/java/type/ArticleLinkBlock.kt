/*
 * Declares the GraphQL object type ArticleLinkBlock as a built descriptor with no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class ArticleLinkBlock {
    companion object {
        val type = ObjectType.Builder("ArticleLinkBlock").build()
    }
}
