package unnamed;

import android.app.Activity;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public abstract class OfflineToasts {
    public static final void showOfflineError(Activity act) {
        Intrinsics.checkNotNullParameter(act, "act");
        // Uses the application context so the toast does not hold the activity.
        Toast.makeText(act.getApplicationContext(), com.peltador.android.subauth.R.string.subauth_offline_error, Toast.LENGTH_SHORT).show();
    }
}
