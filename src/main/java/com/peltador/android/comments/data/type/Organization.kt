/*
 * Object-type descriptor for Organization, whose only listed interface is Published.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

public class Organization {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Organization").interfaces(listOf(Published.type)).build()
  }
}
