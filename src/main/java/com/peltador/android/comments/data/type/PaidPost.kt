/*
 * Declares the schema object type PaidPost, which implements the CreativeWork,
 * HasPromotionalProperties and Published interfaces.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

public class PaidPost {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "PaidPost").interfaces(listOf(CreativeWork.type, HasPromotionalProperties.type, Published.type)).build()
  }
}
