/*
 * Declares the Apollo schema object type UserPanel for compiled selections.
 */
package type

import com.apollographql.apollo.api.ObjectType

class UserPanel {
    companion object {
        val type = ObjectType.Builder("UserPanel").build()
    }
}
