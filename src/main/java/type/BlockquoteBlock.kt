/*
 * Holds the descriptor for the BlockquoteBlock object type, declaring no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class BlockquoteBlock {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("BlockquoteBlock")
            .build()
  }
}
