/*
 * Exposes the WatchingRecommendation ObjectType, carrying nothing beyond its schema name.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class WatchingRecommendation {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "WatchingRecommendation").build()
  }
}
