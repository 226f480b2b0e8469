/*
 * Holds the descriptor for the BylineBlock object type, with no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class BylineBlock {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("BylineBlock")
            .build()
  }
}
