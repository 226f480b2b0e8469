/*
 * Declares the TrackingEventPayload custom scalar and maps it to the project's JSON class.
 */
package type

import com.apollographql.apollo.api.CustomScalarType

public class TrackingEventPayload {
  public companion object {
    public val type: CustomScalarType =
        CustomScalarType("TrackingEventPayload", "com.peltador.android.apolloschema.util.JSON")
  }
}
