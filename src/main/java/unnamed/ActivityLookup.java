package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;

/**
 * Finds the activity behind a context by unwrapping its ContextWrapper chain.
 */
public final class ActivityLookup {

    private ActivityLookup() {
    }

    /** Null when no ComponentActivity is in the chain (an application or service context). */
    public static ComponentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) {
                return (ComponentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
