/*
 * Terminal that does nothing when run and returns itself as current, shared through one INSTANCE.
 */
package unnamed;

public class NoopTerminal extends Terminal {
    public static final Terminal INSTANCE = new NoopTerminal();

    @Override
    public void run() {
    }

    @Override
    public Terminal current() {
        return this;
    }
}
