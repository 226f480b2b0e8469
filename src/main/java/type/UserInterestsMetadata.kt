/*
 * Declares the Apollo schema object type UserInterestsMetadata for compiled selections.
 */
package type

import com.apollographql.apollo.api.ObjectType

class UserInterestsMetadata {
    companion object {
        val type = ObjectType.Builder("UserInterestsMetadata").build()
    }
}
