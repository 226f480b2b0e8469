/*
 * Provides the WebPanel object type, with only its name set.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class WebPanel {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "WebPanel").build()
  }
}
