/*
 * Bundles a Context, an item list, an argument Bundle and callbacks for a screen into one object
 * whose fields cannot be reassigned. The list and bundle are stored as given.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

public class ScreenArgs {
    public final Context context;
    public final List items;
    public final Bundle arguments;
    public final ScreenCallbacks callbacks;

    public ScreenArgs(Context context, List items, Bundle arguments, ScreenCallbacks callbacks) {
        this.context = context;
        this.items = items;
        this.arguments = arguments;
        this.callbacks = callbacks;
    }
}
