/*
 * Closeable event sink. NO_OP discards every event, and close declares no checked exception, so
 * try-with-resources needs no catch.
 */
package unnamed;

public interface Recorder extends AutoCloseable {
    public static final Recorder NO_OP = new Recorder() {
        @Override
        public void accept(Object event) {}

        @Override
        public void close() {}
    };

    void accept(Object event);

    @Override
    void close();
}
