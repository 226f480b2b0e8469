/*
 * Holds the descriptor for the BlockInterface_beta interface type, built by name alone.
 */
package type

import com.apollographql.apollo.api.InterfaceType

public class BlockInterface_beta {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("BlockInterface_beta").build()
  }
}
