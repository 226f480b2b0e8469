/*
 * Holds a Cache2 and returns it from getSource; the constructor's getClass call makes a null
 * source fail with NullPointerException.
 */
package unnamed;

public final class SourceWrapper implements TypeConstructor, KClassTyped {
    public final Cache2 source;

    public SourceWrapper(Cache2 source) {
        source.getClass();
        this.source = source;
    }

    public final Cache2 getSource() {
        return this.source;
    }
}
