/*
 * Declares the Heading3Block GraphQL object type, with no interfaces listed.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class Heading3Block {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Heading3Block").build()
  }
}
