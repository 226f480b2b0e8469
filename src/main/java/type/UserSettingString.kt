/*
 * Companion exposes an Apollo ObjectType descriptor named UserSettingString; the class itself
 * holds no state.
 */
package type

import com.apollographql.apollo.api.ObjectType

class UserSettingString {

  companion object {

    val type: ObjectType = ObjectType.Builder("UserSettingString").build()
  }
}
