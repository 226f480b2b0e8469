/*
 * Provides the VisualStackBlock object type, built from its name alone.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class VisualStackBlock {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "VisualStackBlock").build()
  }
}
