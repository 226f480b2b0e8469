/*
 * Apollo descriptor for CuratedAssetComments, whose only listed interface is Published.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

public class CuratedAssetComments {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "CuratedAssetComments").interfaces(listOf(Published.type)).build()
  }
}
