package com.peltador.android.comments.data.type

import unnamed.ObjectTypeDefinition

class ImageRendition {
  companion object {
    /**
     * Only the type name is given, so no interfaces are declared.
     */
    val type: ObjectTypeDefinition = ObjectTypeDefinition.Builder("ImageRendition").build()
  }
}
