/*
 * Declares the GraphQL object type AssociatedNewsletter as a built descriptor with no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class AssociatedNewsletter {
    companion object {
        val type = ObjectType.Builder("AssociatedNewsletter").build()
    }
}
