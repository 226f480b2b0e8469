/*
 * A shared singleton callback whose accept discards whatever value it is given.
 */
package unnamed;

/**
 * No op consumer.
 */
public final class NoOpConsumer implements ValueCallback3 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final void accept(Object unused) {
    }
}
