package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.text.input.ImeAction

/**
 * Callbacks set in keyboardActions take priority; the built-in focus and stop handling runs only
 * when no callback exists for the action.
 */
class ImeActionHandler(
    val imeActionCallback: StartStopListener?
) : KeyboardActionHandler {
    /**
     * Both lateinit properties must be assigned before an action is performed, or reading them
     * throws UninitializedPropertyAccessException.
     */
    lateinit var focusManager: FocusManager
    lateinit var keyboardActions: KeyboardActions

    /**
     * Runs the built-in handling for [imeAction]: two of the actions move the focus, another one
     * notifies [imeActionCallback] if it is set.
     *
     * @return `true` if the specified [imeAction] has been handled.
     */
    fun handleImeAction(imeAction: Int): Boolean =
        when {
            ImeAction.m(imeAction, ImeAction.Companion.d()) -> {
                focusManager.moveFocus(androidx.compose.ui.focus.b.Companion.e())
                true
            }

            ImeAction.m(imeAction, ImeAction.Companion.f()) -> {
                focusManager.moveFocus(androidx.compose.ui.focus.b.Companion.f())
                true
            }

            ImeAction.m(imeAction, ImeAction.Companion.b()) -> {
                // Without a callback this action counts as unhandled and false is returned.
                imeActionCallback?.let {
                    it.stop()
                    true
                }
                    ?: false
            }

            else -> false
        }

    /**
     * Performs the requested [imeAction]. If [keyboardActions] has a callback for it, that
     * callback is called; otherwise [handleImeAction] is used.
     *
     * @return `true` if the specified [imeAction] has been handled.
     */
    fun performImeAction(imeAction: Int): Boolean {
        val keyboardAction =
            when {
                ImeAction.m(imeAction, ImeAction.Companion.b()) -> keyboardActions.b()
                ImeAction.m(imeAction, ImeAction.Companion.c()) -> keyboardActions.c()
                ImeAction.m(imeAction, ImeAction.Companion.d()) -> keyboardActions.d()
                ImeAction.m(imeAction, ImeAction.Companion.f()) -> keyboardActions.e()
                ImeAction.m(imeAction, ImeAction.Companion.g()) -> keyboardActions.f()
                ImeAction.m(imeAction, ImeAction.Companion.h()) -> keyboardActions.g()
                // These two actions never have a keyboardActions callback and go straight to the
                // built-in handling.
                ImeAction.m(imeAction, ImeAction.Companion.a()) ||
                    ImeAction.m(imeAction, ImeAction.Companion.e()) -> null
                else -> {
                    // An unknown action is reported and returns false without trying the built-in
                    // handling.
                    ErrorReporter.report("invalid ImeAction")
                    return false
                }
            }
        // A set callback replaces the built-in handling entirely, so handleImeAction is not
        // called.
        if (keyboardAction != null) {
            keyboardAction.invoke(this)
            return true
        }
        return handleImeAction(imeAction)
    }
}
