/*
 * Holds a State3 fixed at construction and returns it from b(); the superclass gets null.
 */
package unnamed;

public final class ContextStateHolder extends androidx.compose.animation.c {
    public final State3 state;

    public ContextStateHolder(State3 state) {
        super(null);
        this.state = state;
    }

    @Override
    public State3 b() {
        return this.state;
    }
}
