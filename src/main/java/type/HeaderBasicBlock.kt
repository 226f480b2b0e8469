/*
 * Declares the HeaderBasicBlock GraphQL object type, built from its name only.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class HeaderBasicBlock {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "HeaderBasicBlock").build()
  }
}
