package com.peltador.android.comments.data.type

import unnamed.ObjectTypeDefinition

class SignableImageRendition {
  companion object {
    /**
     * Declared with its name only and no interfaces.
     */
    val type: ObjectTypeDefinition = ObjectTypeDefinition.Builder("SignableImageRendition").build()
  }
}
