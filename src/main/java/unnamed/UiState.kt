package unnamed

/**
 * Every state is a singleton object, so identity comparison suffices.
 */
sealed class UiState {
    object Variant11 : UiState()
    object Variant10 : UiState()
    object Variant3 : UiState()
    object Variant8 : UiState()
    object Variant5 : UiState()
    object Variant1 : UiState()
    object Variant2 : UiState()
    object Variant6 : UiState()
    object Variant4 : UiState()
    object Variant7 : UiState()
    object Variant9 : UiState()
}
