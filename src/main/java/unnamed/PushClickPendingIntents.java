/*
 * Builds the PendingIntent used for a push-message click. It opens PushClickTrackingActivity with
 * the real destination PendingIntent as an extra and the message added through
 * PushClickIntents.toIntent.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.peltador.android.internal.pushmessaging.interactions.internal.click.PushClickTrackingActivity;

public abstract class PushClickPendingIntents {
    public static final PendingIntent createPushClickIntent(Context context, PendingIntent destinationIntent, int requestCode, PushClickMessage message) {
        context.getClass();
        destinationIntent.getClass();
        message.getClass();
        // The application context is used to build the Intent's component, so it does not depend
        // on the caller's context.
        Intent intent = new Intent(context.getApplicationContext(), PushClickTrackingActivity.class).putExtra("com.peltador.android.internal.pushmessaging.DESTINATION_INTENT", destinationIntent);
        intent.getClass();
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so
        // requestCode is what keeps separate messages apart. FLAG_IMMUTABLE stops receivers from
        // changing it.
        PendingIntent activity = PendingIntent.getActivity(context, requestCode, PushClickIntents.toIntent(intent, message), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        activity.getClass();
        return activity;
    }
}
