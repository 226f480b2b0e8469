package type

import unnamed.ObjectType

class SignableImageRendition {
  companion object {
    /**
     * Object type declared by name only, without any interfaces.
     */
    val type: ObjectType = ObjectType.Builder("SignableImageRendition").build()
  }
}
