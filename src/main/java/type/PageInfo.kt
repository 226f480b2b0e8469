/*
 * Exposes one shared ObjectType descriptor named PageInfo, with no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class PageInfo {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("PageInfo").build()
  }
}
