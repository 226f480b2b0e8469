/*
 * Declares the Heading2Block GraphQL object type, with no interfaces listed.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class Heading2Block {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Heading2Block").build()
  }
}
