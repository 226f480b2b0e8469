/*
 * Object-type descriptor for Location, whose only listed interface is Published.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

public class Location {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Location").interfaces(listOf(Published.type)).build()
  }
}
