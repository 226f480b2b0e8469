/*
 * Dialog click listener that cancels the pending JavaScript prompt result, whichever button
 * triggered it.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final JsPromptResult result;

    public DialogCancelListener(JsPromptResult result) {
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.result.cancel();
    }
}
