/*
 * Holds the descriptor for the CapsuleBlock object type, with no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class CapsuleBlock {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("CapsuleBlock")
            .build()
  }
}
