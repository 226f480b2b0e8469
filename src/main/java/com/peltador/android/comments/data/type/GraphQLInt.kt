/*
 * Maps the built-in Int scalar to kotlin.Int for Apollo.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLInt {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
