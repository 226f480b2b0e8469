/*
 * Declares the HeaderFullBleedTopBlock GraphQL object type, built from its name only.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class HeaderFullBleedTopBlock {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "HeaderFullBleedTopBlock").build()
  }
}
