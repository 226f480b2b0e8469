/*
 * Declares the GridBlock GraphQL object type, built from its name only.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class GridBlock {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "GridBlock").build()
  }
}
