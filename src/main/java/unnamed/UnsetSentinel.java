/*
 * Singleton IntValueHolder fixed at -1 through its super constructor.
 */
package unnamed;

public final class UnsetSentinel extends IntValueHolder {
    public static final UnsetSentinel INSTANCE = new UnsetSentinel();

    public UnsetSentinel() {
        super(-1);
    }
}
