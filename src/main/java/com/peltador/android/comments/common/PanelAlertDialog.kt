package com.peltador.android.comments.common

/**
 * Dialogs the comments panel can show. Because the interface is sealed, a `when` over it can cover
 * every case without an else branch. Only Error's onDismiss defaults to a no-op, and only
 * SubmitError allows a null message.
 */
public sealed interface PanelAlertDialog {
    /**
     * Alert offering to save a draft comment.
     *
     * @param onDismiss The action to perform when dismissing the alert dialog.
     * @param onConfirm The action to perform when the user confirms saving the draft.
     * @param onDiscard The action to perform when the user discards the draft.
     */
    public data class SaveDraft(
        val onDismiss: () -> Unit,
        val onConfirm: () -> Unit,
        val onDiscard: () -> Unit,
    ) : PanelAlertDialog

    /**
     * Alert to show an error.
     *
     * @param message The message to display.
     * @param onDismiss The action to perform when dismissing the alert dialog.
     */
    public data class Error(
        val message: String,
        val onDismiss: () -> Unit = {},
    ) : PanelAlertDialog

    /**
     * Alert to show when a comment submission has encountered an error.
     *
     * @param message The message to display.
     * @param onDismiss The action to perform when dismissing the alert dialog.
     */
    public data class SubmitError(
        val message: String?,
        val onDismiss: () -> Unit,
    ) : PanelAlertDialog

    /**
     * Alert to confirm flagging a comment.
     *
     * @param onDismiss The action to perform when dismissing the alert dialog.
     * @param onConfirm The action to perform when the user confirms.
     */
    public data class Flag(
        val onDismiss: () -> Unit,
        val onConfirm: () -> Unit,
    ) : PanelAlertDialog
}
