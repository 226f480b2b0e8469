/*
 * Holds the descriptor for the CardDeckBlock object type, with no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class CardDeckBlock {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("CardDeckBlock")
            .build()
  }
}
