/*
 * Declares the MeterData GraphQL object type, built from its name only.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class MeterData {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "MeterData").build()
  }
}
