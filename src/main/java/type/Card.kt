/*
 * Holds the descriptor for the Card interface type, built by name only.
 */
package type

import com.apollographql.apollo.api.InterfaceType

public class Card {
  public companion object {
    public val type: InterfaceType =
        InterfaceType.Builder("Card")
            .build()
  }
}
