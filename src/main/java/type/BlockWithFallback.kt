/*
 * Holds the descriptor for the BlockWithFallback interface type, built with no further settings.
 */
package type

import com.apollographql.apollo.api.InterfaceType

public class BlockWithFallback {
  public companion object {
    public val type: InterfaceType =
        InterfaceType.Builder("BlockWithFallback")
            .build()
  }
}
