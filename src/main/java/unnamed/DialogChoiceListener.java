/*
 * Dialog click listener that stores the clicked button or item index in a shared AtomicInteger.
 * Any code holding the same AtomicInteger can then read the last choice from any thread.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final AtomicInteger selectedButton;

    public DialogChoiceListener(AtomicInteger atomicInteger) {
        this.selectedButton = atomicInteger;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.selectedButton.set(i);
    }
}
