package com.peltador.android.comments.data.type

import unnamed.ObjectTypeDefinition

class ImageCrop {
  companion object {
    /**
     * Built with a name alone, so it declares no interfaces.
     */
    val type: ObjectTypeDefinition = ObjectTypeDefinition.Builder("ImageCrop").build()
  }
}
