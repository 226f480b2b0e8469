package type

import unnamed.ObjectType

/**
 * This type handle carries only the name "UserSettingBoolean"; no fields are declared here.
 */
class UserSettingBoolean {
    companion object {
        val type = ObjectType.Builder("UserSettingBoolean").build()
    }
}
