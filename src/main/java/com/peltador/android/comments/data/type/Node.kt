/*
 * Interface descriptor for Node, declared without parent interfaces.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.InterfaceType

public class Node {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder(name = "Node").build()
  }
}
