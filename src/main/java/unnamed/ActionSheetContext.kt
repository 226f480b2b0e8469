package unnamed

/**
 * Where an action sheet was opened from. Events about the sheet carry it; an Untracked sheet
 * sends no shown event.
 */
enum class ActionSheetContext {
    Default,
    Untracked,
    Shows,
}
