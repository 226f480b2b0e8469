/*
 * Holder that returns the ProvidedState given to its constructor.
 */
package unnamed;

public final class StateHolder3 implements StateProvider {
    public final ProvidedState state;

    public StateHolder3(ProvidedState state) {
        this.state = state;
    }

    public final ProvidedState getState() {
        return this.state;
    }
}
