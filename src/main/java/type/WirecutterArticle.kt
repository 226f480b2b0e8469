/*
 * Gives selections the WirecutterArticle ObjectType, built from its schema name only.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class WirecutterArticle {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "WirecutterArticle").build()
  }
}
