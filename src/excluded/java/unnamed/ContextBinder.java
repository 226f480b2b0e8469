package unnamed;

import android.content.Context;

/**
 * Contract for objects that bind to a Context and expose a ComponentPair.
 */
public interface ContextBinder {

    ContextBinder bind(Context context);

    ComponentPair getComponents();
}
