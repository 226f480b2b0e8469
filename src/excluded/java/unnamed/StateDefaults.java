/*
 * Holds one shared BaseCallbackFactory from StateFactory.createLocal, whose default comes from
 * createInitialState. Each call of createInitialState builds a new StateHolder.
 */
package unnamed;

public abstract class StateDefaults {
    public static final BaseCallbackFactory initialState = StateFactory.createLocal(null, StateDefaults::createInitialState, 1, null);

    public static StateHolder createInitialState() {
        return new StateHolder(0L, null, 3, null);
    }

    public static final BaseCallbackFactory getInitialState() {
        return initialState;
    }
}
