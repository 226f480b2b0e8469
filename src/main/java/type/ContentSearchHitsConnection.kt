/*
 * Holds the ContentSearchHitsConnection object type, declared as implementing the RelayConnection
 * interface type.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class ContentSearchHitsConnection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ContentSearchHitsConnection")
        .interfaces(listOf(RelayConnection.type))
        .build()
  }
}
