/*
 * Object-type descriptor for CommunityCommenter, declared without interfaces.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

public class CommunityCommenter {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "CommunityCommenter").build()
  }
}
