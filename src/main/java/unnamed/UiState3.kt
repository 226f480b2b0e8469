/*
 * Sealed set of three singleton states: Idle, Active and Done.
 */
package unnamed

internal sealed class UiState3 {
  object Idle : UiState3()

  object Active : UiState3()

  object Done : UiState3()
}
