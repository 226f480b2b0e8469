/*
 * Holds the descriptor for the CardDeckAsset interface type, built by name only.
 */
package type

import com.apollographql.apollo.api.InterfaceType

public class CardDeckAsset {
  public companion object {
    public val type: InterfaceType =
        InterfaceType.Builder("CardDeckAsset")
            .build()
  }
}
