/*
 * Declares the HelixNewsletter GraphQL object type implementing the CreativeWork, Node and
 * Published interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class HelixNewsletter {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("HelixNewsletter")
        .interfaces(listOf(CreativeWork.type, Node.type, Published.type))
        .build()
  }
}
