/*
 * Registers PersonalizedSurfaceMetadata as a GraphQL object type with no declared interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class PersonalizedSurfaceMetadata {
    companion object {
        val type: ObjectType = ObjectType.Builder("PersonalizedSurfaceMetadata").build()
    }

}
