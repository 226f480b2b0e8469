/*
 * Declares the Heading1Block GraphQL object type, with no interfaces listed.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class Heading1Block {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Heading1Block").build()
  }
}
