/*
 * Wraps an InputConnection in a caching connection chosen by platform level: API 34 and above get
 * CachedInputConnectionApi34, older releases CachedInputConnectionBase, both with the same
 * addToCache callback.
 */
package unnamed;

import android.os.Build;
import android.view.inputmethod.InputConnection;

import kotlin.jvm.functions.Function1;

public abstract class InputConnectionFactory {
    public static final CachedInputConnection create(InputConnection inputConnection, Function1 addToCache) {
        return Build.VERSION.SDK_INT >= 34 ? new CachedInputConnectionApi34(inputConnection, addToCache) : new CachedInputConnectionBase(inputConnection, addToCache);
    }
}
