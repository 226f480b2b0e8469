/*
 * Apollo descriptor for the Misspell object type, which lists Published only.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

public class Misspell {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Misspell").interfaces(listOf(Published.type)).build()
  }
}
