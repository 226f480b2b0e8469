/*
 * Registers PersonalizedContentBlock as a GraphQL object type with no declared interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class PersonalizedContentBlock {
    companion object {
        val type: ObjectType = ObjectType.Builder("PersonalizedContentBlock").build()
    }

}
