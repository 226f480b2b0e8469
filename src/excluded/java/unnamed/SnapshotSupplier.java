/*
 * ValueProvider that returns a ComponentState's Config2 owner. getValue and get both go through
 * computeSnapshot, which reads the owner again on each call.
 */
package unnamed;

public final class SnapshotSupplier implements ValueProvider {
    public final ComponentState source;

    public SnapshotSupplier(ComponentState componentState) {
        this.source = componentState;
    }

    public static SnapshotSupplier of(ComponentState componentState) {
        return new SnapshotSupplier(componentState);
    }

    public static Config2 computeSnapshot(ComponentState componentState) {
        Config2 owner = componentState.getOwner();
        // checkNonNullProvision rejects a null owner, so get never hands back null.
        ProvidesNullChecks.checkNonNullProvision(owner);
        return owner;
    }

    public final Config2 getValue() {
        return computeSnapshot(this.source);
    }

    @Override
    public final Object get() {
        return computeSnapshot(this.source);
    }
}
