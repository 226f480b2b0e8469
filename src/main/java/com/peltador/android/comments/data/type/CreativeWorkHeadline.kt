/*
 * Holds the schema descriptor for CreativeWorkHeadline, an object type with no interfaces.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

class CreativeWorkHeadline {
  companion object {
    val type: ObjectType = ObjectType.Builder("CreativeWorkHeadline").build()
  }
}
