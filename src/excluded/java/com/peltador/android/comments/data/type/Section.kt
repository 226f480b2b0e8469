package com.peltador.android.comments.data.type

import unnamed.ObjectTypeDefinition

class Section {
  companion object {
    /**
     * Declares the Linkable, Node and Published interfaces for Section.
     */
    val type: ObjectTypeDefinition =
        ObjectTypeDefinition.Builder("Section").interfaces(listOf(Linkable.type, Node.type, Published.type)).build()
  }
}
