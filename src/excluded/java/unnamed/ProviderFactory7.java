/*
 * Each get call builds a new TimedStateHolder around the TimedStateMachine currently held by the
 * SessionStore2 source.
 */
package unnamed;

public final class ProviderFactory7 implements ValueProvider {
    public final SessionStore2 source;

    public ProviderFactory7(SessionStore2 source) {
        this.source = source;
    }

    public static ProviderFactory7 of(SessionStore2 source) {
        return new ProviderFactory7(source);
    }

    @Override
    public final Object get() {
        // The source's value must be a TimedStateMachine, or the cast throws.
        return new TimedStateHolder((TimedStateMachine) source.get());
    }
}
