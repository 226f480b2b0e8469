/*
 * Exposes the TrustModule ObjectType, carrying nothing beyond its schema name.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class TrustModule {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "TrustModule").build()
  }
}
