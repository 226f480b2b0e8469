/*
 * Object type used as the non-null type of the createCommenterRequest field in its selections.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

public class CreateCommenterRequestResult {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "CreateCommenterRequestResult").build()
  }
}
