/*
 * Gives the schema descriptor for ImageCrop, a plain object type with no interfaces.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

class ImageCrop {
  companion object {
    val type: ObjectType = ObjectType.Builder("ImageCrop").build()
  }
}
