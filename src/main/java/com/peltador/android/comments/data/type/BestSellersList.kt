/*
 * Apollo descriptor of the BestSellersList object type, which implements only Published.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

public class BestSellersList {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "BestSellersList").interfaces(listOf(Published.type)).build()
  }
}
