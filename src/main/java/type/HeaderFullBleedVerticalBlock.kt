/*
 * Declares the HeaderFullBleedVerticalBlock GraphQL object type, built from its name only.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class HeaderFullBleedVerticalBlock {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "HeaderFullBleedVerticalBlock").build()
  }
}
