/*
 * Lists fixed states as singleton objects of a sealed class, so a when over UiState can cover all
 * eleven without an else branch.
 */
package unnamed

sealed class UiState {
    object Disabled : UiState()
    object Blocked : UiState()
    object RegiLiteEnabled : UiState()
    object RegiLiteEnabledValidToken : UiState()
    object RegiLiteEnabledInvalidToken : UiState()
    object NoAccountValidToken : UiState()
    object NoAccountInvalidToken : UiState()
    object Registered : UiState()
    object Anonymous : UiState()
    object RegisteredWithPassword : UiState()
    object RegisteredWithGoogle : UiState()
}
