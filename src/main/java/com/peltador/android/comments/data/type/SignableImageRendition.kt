/*
 * Holds the schema descriptor for SignableImageRendition, an object type with no interfaces.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

class SignableImageRendition {
  companion object {
    val type: ObjectType = ObjectType.Builder("SignableImageRendition").build()
  }
}
