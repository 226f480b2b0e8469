/*
 * Registers the Dispatch object type with the CreativeWork, HasPromotionalProperties and Published
 * interfaces.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

public class Dispatch {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Dispatch").interfaces(listOf(CreativeWork.type, HasPromotionalProperties.type, Published.type)).build()
  }
}
