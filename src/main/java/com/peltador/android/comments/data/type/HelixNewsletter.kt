/*
 * Declares HelixNewsletter as implementing CreativeWork and Published, but not
 * HasPromotionalProperties.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

public class HelixNewsletter {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "HelixNewsletter").interfaces(listOf(CreativeWork.type, Published.type)).build()
  }
}
