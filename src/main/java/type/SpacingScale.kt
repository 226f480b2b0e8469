/*
 * Maps the GraphQL SpacingScale scalar to the Compose Dp class name.
 */
package type

import com.apollographql.apollo.api.CustomScalarType

class SpacingScale {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        "SpacingScale",
        "androidx.compose.ui.unit.Dp"
    )
  }
}
