/*
 * Returns the State held by a StateSource after a provides-return null check.
 */
package unnamed;

import dagger.internal.Factory;
public abstract class StoreStateHelper implements Factory {
    public static State getState(StateSource stateSource) {
        return (State) NullChecks2.checkProvidesReturn(stateSource.getValue());
    }
}
