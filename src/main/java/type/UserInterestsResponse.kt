/*
 * Declares the Apollo schema object type UserInterestsResponse for compiled selections.
 */
package type

import com.apollographql.apollo.api.ObjectType

class UserInterestsResponse {
    companion object {
        val type = ObjectType.Builder("UserInterestsResponse").build()
    }
}
