/*
 * Dialog click listener that ignores every click. The shared INSTANCE can be passed wherever a
 * button needs a listener but no action.
 */
package unnamed;

import android.content.DialogInterface;

public final class NoOpDialogClickListener
        implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
    }
}
