/*
 * Collects a title, a message and three optional listeners in a Builder, then turns them into an
 * AlertDialog that is shown at once over the given activity. Each setter returns the same builder
 * so calls can be chained. show reads whatever has been set so far, so every setter call must come
 * before it.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * The sign-in screen's error dialog: a title, a message, and listeners for cancel and for the
 * negative and positive buttons. Made with [builder]; [Builder.show] shows it over an activity.
 */
class EcommErrorDialog private constructor() {

    /**
     * The constructor is internal, so callers outside the module get a builder only through
     * builder(). Each builder holds its own settings.
     */
    class Builder internal constructor() {
        /**
         * Every field starts as null. A field that is never set reaches AlertDialog.Builder as
         * null.
         */
        private var title: String? = null
        private var message: String? = null
        private var onCancel: DialogInterface.OnCancelListener? = null
        private var onNegative: DialogInterface.OnClickListener? = null
        private var onPositive: DialogInterface.OnClickListener? = null

        fun title(title: String) = apply { this.title = title }

        fun message(message: String) = apply { this.message = message }

        fun onCancel(listener: DialogInterface.OnCancelListener) = apply { onCancel = listener }

        fun onNegative(listener: DialogInterface.OnClickListener) = apply { onNegative = listener }

        fun onPositive(listener: DialogInterface.OnClickListener) = apply { onPositive = listener }

        /**
         * Builds and shows the dialog in one step, and calling it again shows a second dialog with
         * the same settings. The Cancel and OK buttons use the platform's strings and are added
         * even when their listener is null.
         */
        fun show(activity: Activity): Dialog =
            AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setOnCancelListener(onCancel)
                .setNegativeButton(android.R.string.cancel, onNegative)
                .setPositiveButton(android.R.string.ok, onPositive)
                .show()
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
