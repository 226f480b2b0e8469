/*
 * Declares the HeaderFullBleedProTopperBlock GraphQL object type, built from its name only.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class HeaderFullBleedProTopperBlock {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "HeaderFullBleedProTopperBlock").build()
  }
}
