/*
 * Declares the Page object type as implementing CreativeWork and Published only.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

public class Page {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Page").interfaces(listOf(CreativeWork.type, Published.type)).build()
  }
}
