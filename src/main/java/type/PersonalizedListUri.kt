/*
 * Declares PersonalizedListUri as a GraphQL custom scalar mapped to kotlin.Any, so no narrower
 * Kotlin type is given.
 */
package type

import com.apollographql.apollo.api.CustomScalarType

class PersonalizedListUri {
    companion object {
        val type: CustomScalarType = CustomScalarType("PersonalizedListUri", "kotlin.Any")
    }

}
