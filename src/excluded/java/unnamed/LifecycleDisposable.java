package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleDisposable implements ComposeDisposable {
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
        // Removes the same observer instance that observeLifecycle added, so the action stops
        // receiving events.
        this.owner.getLifecycle().e(observer);
    }
}
