/*
 * Descriptor for CommunityCommenterRequest, the type the createCommenterRequest selection reads an
 * id from.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

public class CommunityCommenterRequest {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "CommunityCommenterRequest").build()
  }
}
