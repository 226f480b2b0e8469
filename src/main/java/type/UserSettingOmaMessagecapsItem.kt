/*
 * Holds one shared GraphQL object type descriptor, built once when the class loads.
 */
package type

import com.apollographql.apollo.api.ObjectType

class UserSettingOmaMessagecapsItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserSettingOmaMessagecapsItem").build()
  }
}
