/*
 * Declares the schema object type Title, which implements only the Published interface.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

public class Title {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Title").interfaces(listOf(Published.type)).build()
  }
}
