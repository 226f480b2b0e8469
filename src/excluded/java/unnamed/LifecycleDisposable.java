/*
 * Holds a lifecycle owner and the observer that observeLifecycle attached to it; dispose passes
 * that same observer to the lifecycle's e, reading getLifecycle again at that moment.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.DisposableEffectResult;
public final class LifecycleDisposable implements DisposableEffectResult {
    public final LifecycleOwner owner;
    public final androidx.lifecycle.j observer;

    public LifecycleDisposable(
        LifecycleOwner owner,
        androidx.lifecycle.j observer
    ) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        this.owner.getLifecycle().e(observer);
    }
}
