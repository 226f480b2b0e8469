/*
 * Gives the schema descriptor for ImageRendition, an object type that declares no interfaces.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

class ImageRendition {
  companion object {
    val type: ObjectType = ObjectType.Builder("ImageRendition").build()
  }
}
