/*
 * All instances equal one another and share the class object's hash code, so equality does not
 * depend on identity.
 */
package unnamed;

public final class SingletonEquality extends EqualityBase {
    public static final SingletonEquality INSTANCE = new SingletonEquality();

    @Override
    public final boolean equals(Object object) {
        return object instanceof SingletonEquality;
    }

    @Override
    public final int hashCode() {
        return SingletonEquality.class.hashCode();
    }
}
