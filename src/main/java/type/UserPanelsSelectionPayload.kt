/*
 * Declares the Apollo schema object type UserPanelsSelectionPayload for compiled selections.
 */
package type

import com.apollographql.apollo.api.ObjectType

class UserPanelsSelectionPayload {
    companion object {
        val type = ObjectType.Builder("UserPanelsSelectionPayload").build()
    }
}
