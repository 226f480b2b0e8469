package com.peltador.android.internal.pushmessaging.interactions.internal.click;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.IntentCompat;

import unnamed.Logger;
import unnamed.PushClickIntents;
import unnamed.PushMessagingInteractions;

/**
 * Activity that records a push notification click and then redirects to the destination
 * PendingIntent carried in its extras.
 */
public final class PushClickTrackingActivity extends Activity {

  /**
   * Each handled outcome ends in finish(), so this activity shows nothing of its own.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Send the push click event from this activity's intent extras
    try {
      PushMessagingInteractions INSTANCE =
          PushMessagingInteractions.INSTANCE;
      // Tracking runs before the redirect so the click is recorded before the destination opens.
      Intent intent = this.getIntent();
      INSTANCE.handleClick(PushClickIntents.fromIntent(intent));
    } catch (Throwable t) {
      // Click recording is best-effort: the redirect to the destination
      // PendingIntent below still runs.
      Logger.INSTANCE.error(t, "PushClickTrackingActivity: failed to send push click event");
    }

    // Retrieve the destination PendingIntent from the extras.
    PendingIntent destinationIntent =
        IntentCompat.getParcelableExtra(getIntent(),
            "com.peltador.android.internal.pushmessaging.DESTINATION_INTENT",
            PendingIntent.class);
    // Without the extra there is nothing to open, so the activity just closes.
    if (destinationIntent == null) {
      Logger.INSTANCE.warn(
          "PushClickTrackingActivity: no destination PendingIntent in extras, nothing to redirect to"
      );
      finish();
      return;
    }

    // Redirect to the destination. A cancelled PendingIntent is logged and the
    // activity finishes anyway.
    try {
      // send() launches the stored intent; CanceledException means it can no longer be used.
      destinationIntent.send();
    } catch (PendingIntent.CanceledException e) {
      Logger.INSTANCE.warn(e,
          "PushClickTrackingActivity: redirect failed (CanceledException)"
      );
    }
    // Reached whether or not the redirect succeeded.
    finish();
  }
}
