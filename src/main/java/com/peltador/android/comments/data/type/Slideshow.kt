/*
 * Declares Apollo's GraphQL object type Slideshow, which implements CreativeWork,
 * HasPromotionalProperties and Published.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

public class Slideshow {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Slideshow").interfaces(listOf(CreativeWork.type, HasPromotionalProperties.type, Published.type)).build()
  }
}
