/*
 * Declares StaticContentAndroidNews as an Apollo object type implementing no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class StaticContentAndroidNews {
  companion object {
    val type: ObjectType = ObjectType.Builder("StaticContentAndroidNews").build()
  }
}
