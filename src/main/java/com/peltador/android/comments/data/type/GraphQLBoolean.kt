/*
 * Maps the built-in Boolean scalar to kotlin.Boolean for Apollo.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLBoolean {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
