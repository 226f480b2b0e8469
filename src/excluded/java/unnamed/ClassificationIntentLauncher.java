/*
 * Turns a TextClassification into a PendingIntent and fires it at once, choosing how to send it by
 * platform version. Any throwable raised while sending is rethrown unchanged.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.view.textclassifier.TextClassification;

public final class ClassificationIntentLauncher {

    public static final ClassificationIntentLauncher INSTANCE = new ClassificationIntentLauncher();

    public final void launchClassificationIntent(Context context, TextClassification classification) {
        Integer value = null;
        String text = classification.getText();

        if (text != null) {
            value = text.hashCode();
        }

        // The text's hash becomes the request code, or 0 for null text. Classifications with equal
        // text therefore share a PendingIntent, which FLAG_UPDATE_CURRENT refreshes with the new
        // intent's extras.
        int requestCode = value != null ? value.intValue() : 0;
        PendingIntent pIntent = PendingIntent.getActivity(context, requestCode, classification.getIntent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        sendPendingIntent(pIntent);

    }

    public final void sendPendingIntent(PendingIntent pendingIntent) {
        try {
            // On API 34 and above sending goes through PendingIntentSenderApi34; earlier versions
            // call send directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                PendingIntentSenderApi34.INSTANCE.send(pendingIntent);
            } else {
                pendingIntent.send();
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows the given throwable unchanged without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
