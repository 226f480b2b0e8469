/*
 * Declares the Section object type as implementing the Linkable, Node and Published interfaces.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

class Section {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Section").interfaces(listOf(Linkable.type, Node.type, Published.type)).build()
  }
}
