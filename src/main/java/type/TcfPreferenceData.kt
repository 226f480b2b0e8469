/*
 * Exposes the TcfPreferenceData ObjectType, built from its schema name only.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class TcfPreferenceData {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("TcfPreferenceData").build()
  }
}
