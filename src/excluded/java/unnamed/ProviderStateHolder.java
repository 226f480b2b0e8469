/*
 * Holds one ActionStatus, set once at construction in a final field and returned unchanged by
 * getState().
 */
package unnamed;

public final class ProviderStateHolder implements androidx.glance.e.b {
    public final ActionStatus state;

    public ProviderStateHolder(ActionStatus state) {
        this.state = state;
    }

    public final ActionStatus getState() {
        return this.state;
    }
}
