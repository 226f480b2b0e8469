/*
 * Holds the CrossPlatformHistoryConnection schema object type, built with no interface types at
 * all.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class CrossPlatformHistoryConnection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CrossPlatformHistoryConnection")
        .build()
  }
}
