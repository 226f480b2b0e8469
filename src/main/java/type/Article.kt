/*
 * Declares the GraphQL object type named Article for Apollo's compiled schema.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class Article {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Article").build()
  }
}
