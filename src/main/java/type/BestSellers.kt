/*
 * Holds the descriptor for the BestSellers object type, declaring no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class BestSellers {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("BestSellers")
            .build()
  }
}
