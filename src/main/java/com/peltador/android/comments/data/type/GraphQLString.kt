/*
 * Maps the built-in String scalar to kotlin.String for Apollo.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLString {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
