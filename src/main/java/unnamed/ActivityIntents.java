package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import android.app.Activity;
import android.content.Intent;

public abstract class ActivityIntents implements Factory {
  /** Obtains the intent for the provided activity. */
  public static Intent getIntentFor(Activity activity) {
    // The resolver's result must pass the non-null return check.
    return Preconditions.checkNotNullFromProvides(IntentResolver.INSTANCE.getIntentFor(activity));
  }
}
