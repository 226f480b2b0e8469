/*
 * Wraps a non-null Context with ContextWrapperFactory's companion and returns the ContextWrapper
 * it produces.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContextWrappers {
    public static final ContextWrapper getContextWrapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ContextWrapperFactory.Companion.wrap(context);
    }
}
