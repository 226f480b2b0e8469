/*
 * Declares the HeaderFullBleedHorizontalBlock GraphQL object type, built from its name only.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class HeaderFullBleedHorizontalBlock {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "HeaderFullBleedHorizontalBlock").build()
  }
}
