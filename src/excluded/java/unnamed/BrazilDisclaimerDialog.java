/*
 * Shows a yes/no disclaimer dialog when the default locale's display language starts with
 * "portugu" and the store has no recorded acceptance. Accepting records acceptance in the store,
 * so the dialog does not reappear. Declining finishes the host activity.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.Locale;

public class BrazilDisclaimerDialog {
    public final Activity activity;
    public final DisclaimerStore disclaimerCallback;
    public AlertDialog dialog;

    public BrazilDisclaimerDialog(Activity activity, DisclaimerStore disclaimerStore) {
        this.activity = activity;
        disclaimerCallback = disclaimerStore;
    }

    public void showDisclaimer() {
        // getDisplayLanguage gives the language name in the default locale, so the prefix check is
        // on that name and is case-sensitive.
        if (Locale.getDefault().getDisplayLanguage().startsWith("portugu") && !this.disclaimerCallback.isAccepted()) {
            this.dialog = new AlertDialog.Builder(this.activity).o(com.peltador.android.R.string.brazil_disclaimer_title).e(com.peltador.android.R.string.brazil_disclaimer_msg).b(false).setNegativeButton(com.peltador.android.R.string.brazil_disclaimer_no, (dialogInterface, i) -> onDeclineClicked(dialogInterface,i)).setPositiveButton(com.peltador.android.R.string.brazil_disclaimer_yes, (dialogInterface, i) -> onAcceptClicked(dialogInterface,i)).create();
            this.dialog.show();
        }
    }

    public final void onDeclineClicked(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // Result code 1 with no data intent is set before finish so the caller receives it.
        this.activity.setResult(1, null);
        this.activity.finish();
    }

    public final void onAcceptClicked(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.disclaimerCallback.setAccepted();
    }
}
