/*
 * Declares the Apollo schema object type UserSettingBoolean for compiled selections.
 */
package type

import com.apollographql.apollo.api.ObjectType

class UserSettingBoolean {
    companion object {
        val type = ObjectType.Builder("UserSettingBoolean").build()
    }
}
