/*
 * Descriptor for CuratedAssetCommentAuthor, an object type declared without interfaces.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

public class CuratedAssetCommentAuthor {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "CuratedAssetCommentAuthor").build()
  }
}
