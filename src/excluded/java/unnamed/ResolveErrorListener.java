/*
 * Dialog button listener that starts Google Play services error resolution for a stored error
 * code, through an activity result launcher.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;

import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.common.GoogleApiAvailability;

public final class ResolveErrorListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final GoogleApiAvailability availability;
    public final int errorCode;
    public final IntentSenderLauncher launcher;

    public ResolveErrorListener(GoogleApiAvailability googleApiAvailability, Activity activity, int errorCode, IntentSenderLauncher intentSenderLauncher) {
        this.availability = googleApiAvailability;
        this.activity = activity;
        this.errorCode = errorCode;
        this.launcher = intentSenderLauncher;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // Dismissed first so the dialog closes even when no resolution is available.
        dialog.dismiss();
        PendingIntent errorResolutionPendingIntent = this.availability.getErrorResolutionPendingIntent(this.activity, this.errorCode, 0);
        // A null intent means there is no resolution for this error, so the click only dismisses
        // the dialog.
        if (errorResolutionPendingIntent == null) {
            return;
        }
        // Wrapping the sender in an IntentSenderRequest lets the launcher start it and route the
        // result to the launcher's own callback.
        IntentSenderRequest intentSenderRequestBuild = new IntentSenderRequest.Builder(errorResolutionPendingIntent.getIntentSender()).build();
        this.launcher.launch(intentSenderRequestBuild);
    }
}
