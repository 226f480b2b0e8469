/*
 * A NamedTimestamp whose timestamp is fixed at zero and whose name is a constant empty string.
 */
package unnamed;

public final class EmptyHolder2 implements NamedTimestamp {
    @Override
    public long getTimestamp() {
        return 0L;
    }

    @Override
    public String getName() {
        return "";
    }
}
