package type

import unnamed.ObjectType

/**
 * This type handle carries only the name "UserPanelsSelectionPayload"; no fields are declared
 * here.
 */
class UserPanelsSelectionPayload {
    companion object {
        val type = ObjectType.Builder("UserPanelsSelectionPayload").build()
    }
}
