/*
 * Descriptor for LegacyCollection, which implements CreativeWork, HasPromotionalProperties and
 * Published.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

public class LegacyCollection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "LegacyCollection").interfaces(listOf(CreativeWork.type, HasPromotionalProperties.type, Published.type)).build()
  }
}
