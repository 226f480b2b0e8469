/*
 * Declares the Apollo schema object type UserHistoryTimestamps for compiled selections.
 */
package type

import com.apollographql.apollo.api.ObjectType

class UserHistoryTimestamps {
    companion object {
        val type = ObjectType.Builder("UserHistoryTimestamps").build()
    }
}
