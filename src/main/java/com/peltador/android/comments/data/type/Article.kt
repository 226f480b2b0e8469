/*
 * Gives Apollo the Article object type, declared as implementing CreativeWork,
 * HasPromotionalProperties and Published.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

public class Article {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Article").interfaces(listOf(CreativeWork.type, HasPromotionalProperties.type, Published.type)).build()
  }
}
