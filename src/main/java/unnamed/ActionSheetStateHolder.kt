package unnamed

import com.peltador.android.features.actionsheet.presentation.KebabAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the state of the one action sheet a screen shows, and the kebab handler of the sheet
 * being shown, if its opener gave one.
 */
class ActionSheetStateHolder {
    private val state = MutableStateFlow<ActionSheetState>(ActionSheetState.Hidden)
    private var kebabHandler: ((KebabAction) -> Unit)? = null

    fun state(): StateFlow<ActionSheetState> = state.asStateFlow()

    /** Shows [sheet] (opened by the web bridge, so with the default context) and asks [launcher] to bring the sheet up. */
    fun show(sheet: ActionSheet, launcher: ActionSheetLauncher) {
        kebabHandler = null
        state.value = ActionSheetState.Content(sheet, ActionSheetContext.Default)
        launcher.launch()
    }

    /** Shows [sheet] opened from [source] with the kebab handler its opener gave, and asks [launcher] to bring it up. */
    fun show(sheet: ActionSheet, source: ActionSheetContext, launcher: ActionSheetLauncher, onKebabAction: (KebabAction) -> Unit) {
        kebabHandler = onKebabAction
        state.value = ActionSheetState.Content(sheet, source)
        launcher.launch()
    }

    /** The kebab handler of the sheet being shown, or null when its opener gave none. */
    fun onKebabAction(): ((KebabAction) -> Unit)? = kebabHandler

    /** Gifting leaves the sheet: it closes like a dismissal. */
    fun onGiftTapped() {
        dismiss()
    }

    /** A sheet still loading when its time runs out becomes an error. */
    fun onTimeout() {
        if (state.value is ActionSheetState.Loading) {
            kebabHandler = null
            state.value = ActionSheetState.Error
        }
    }

    fun dismiss() {
        kebabHandler = null
        state.value = ActionSheetState.Dismissed
    }
}
