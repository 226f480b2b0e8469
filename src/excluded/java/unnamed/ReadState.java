/*
 * Mutable holder of a count, position and value, tied to one fixed data source.
 */
package unnamed;

public final class ReadState {
    public int count;
    public long position;
    public Object value;
    public final DataSource source;

    public ReadState(DataSource source) {
        this.source = source;
    }
}
