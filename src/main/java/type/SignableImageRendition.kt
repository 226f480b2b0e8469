/*
 * Holds the schema descriptor for the object SignableImageRendition, which declares no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class SignableImageRendition {
  companion object {
    val type: ObjectType = ObjectType.Builder("SignableImageRendition").build()
  }
}
