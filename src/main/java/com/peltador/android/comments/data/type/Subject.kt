/*
 * Declares the schema object type Subject, which implements only the Published interface.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

public class Subject {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Subject").interfaces(listOf(Published.type)).build()
  }
}
