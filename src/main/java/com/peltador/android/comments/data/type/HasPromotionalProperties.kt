/*
 * Interface descriptor for HasPromotionalProperties, with no parent interfaces.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.InterfaceType

public class HasPromotionalProperties {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder(name = "HasPromotionalProperties").build()
  }
}
