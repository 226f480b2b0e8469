/*
 * Single-method factory that builds a component from a context, a config loader, a string and a
 * continuation.
 */
package unnamed;

import android.content.Context;

public interface ComponentFactory3 {

    Object createComponent(Context context, ConfigLoader configLoader, String str, ResultContinuation continuation);
}
