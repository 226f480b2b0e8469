/*
 * Object-type descriptor for BestSellersOverview, whose only listed interface is Published.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

public class BestSellersOverview {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "BestSellersOverview").interfaces(listOf(Published.type)).build()
  }
}
