package type

import unnamed.tb5

class SpacingScale {
  companion object {
    /**
     * The second argument names the Dp class as a string, not a reference.
     */
    val type: tb5 = tb5(
        "SpacingScale",
        "androidx.compose.ui.unit.Dp"
    )
  }
}
