/*
 * Declares the Apollo schema object type UserHistoryAsset for compiled selections.
 */
package type

import com.apollographql.apollo.api.ObjectType

class UserHistoryAsset {
    companion object {
        val type = ObjectType.Builder("UserHistoryAsset").build()
    }
}
