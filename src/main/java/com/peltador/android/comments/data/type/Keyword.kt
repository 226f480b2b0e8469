/*
 * Apollo descriptor for the Keyword object type, which implements only Published.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

public class Keyword {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Keyword").interfaces(listOf(Published.type)).build()
  }
}
