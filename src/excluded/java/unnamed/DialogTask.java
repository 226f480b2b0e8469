/*
 * Runnable that builds and shows an AlertDialog with the stored message, titled Error or Info
 * depending on isError, after calling UiThreads.check. In dismiss-only mode the dialog gets a
 * single neutral Dismiss button; otherwise it gets a Learn More button handled by a
 * SupportLinkClickListener plus a negative Dismiss button.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import java.util.Objects;

public final class DialogTask implements Runnable {
    public final Context context;
    public final String message;
    public final boolean isError;
    public final boolean dismissOnly;

    public DialogTask(
            DialogHost guard,
            Context context,
            String message,
            boolean isError,
            boolean dismissOnly
    ) {
        this.context = context;
        this.message = message;
        this.isError = isError;
        this.dismissOnly = dismissOnly;
        // A null guard makes construction throw NullPointerException.
        Objects.requireNonNull(guard);
    }

    @Override
    public final void run() {
        UiThreads.check();
        Context context = this.context;

        AlertDialog.Builder builder = UriResolver.newAlertDialogBuilder(context);
        builder.setMessage(this.message);
        if (this.isError) {
            builder.setTitle("Error");
        } else {
            builder.setTitle("Info");
        }

        if (this.dismissOnly) {
            // A null click listener leaves the button with AlertDialog's default behaviour, which
            // closes the dialog.
            builder.setNeutralButton("Dismiss", null);
        } else {
            // The listener receives both this task and the context captured at construction.
            builder.setPositiveButton("Learn More", new SupportLinkClickListener(this, context));
            builder.setNegativeButton("Dismiss", null);
        }

        builder.create().show();
    }
}
