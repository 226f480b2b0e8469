/*
 * Registers the CityGuide object type, which implements CreativeWork, HasPromotionalProperties and
 * Published.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

public class CityGuide {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "CityGuide").interfaces(listOf(CreativeWork.type, HasPromotionalProperties.type, Published.type)).build()
  }
}
