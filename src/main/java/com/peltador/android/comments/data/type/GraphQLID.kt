/*
 * Maps the ID scalar to kotlin.String, matching the String ids in the inputs.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLID {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
