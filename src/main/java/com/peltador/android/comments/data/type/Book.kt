/*
 * Schema descriptor for the Book object type, which lists Published only.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

public class Book {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Book").interfaces(listOf(Published.type)).build()
  }
}
