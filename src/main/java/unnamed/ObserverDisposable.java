package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import kotlin.jvm.functions.Function0;

/**
 * Result of the lifecycle observation effect: on dispose it runs the dispose callback
 * and removes the observer from the owner's lifecycle.
 */
public final class ObserverDisposable implements DisposableEffectResult {

    public final Function0 function0;
    public final LifecycleOwner lifecycleOwner;
    public final LifecycleObserver observer;

    public ObserverDisposable(Function0 function0, LifecycleOwner lifecycleOwner, LifecycleObserver observer) {
        this.function0 = function0;
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        // function0 runs while the observer is still attached. Once it is removed, no further
        // events reach the event callback.
        function0.invoke();
        Lifecycle lifecycle = this.lifecycleOwner.getLifecycle();
        lifecycle.removeObserver(this.observer);
    }

}
