/*
 * Keeps the lifecycle owner and the observer that observeLifecycle registered. On dispose it
 * passes that same observer to e on the owner's current lifecycle.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.DisposableEffectResult;
public final class LifecycleObserverDisposable implements DisposableEffectResult {
    public final LifecycleOwner lifecycleOwner;
    public final androidx.lifecycle.j observer;

    public LifecycleObserverDisposable(LifecycleOwner lifecycleOwner, androidx.lifecycle.j observer) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        this.lifecycleOwner.getLifecycle().e(this.observer);
    }
}
