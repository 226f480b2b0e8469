/*
 * Adapts a dialog click into a call to DialogTarget.handleClick, ignoring the dialog and which
 * button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final DialogTarget target;

    public DialogClickHandler(final DialogTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        target.handleClick();
    }
}
