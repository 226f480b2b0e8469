/*
 * Immutable holder of one string read from a reader, reporting a fixed type code from getType.
 */
package unnamed;

public final class SingleValueBox implements Typed {
    public final String value;

    public SingleValueBox(String str) {
        this.value = str;
    }

    public static SingleValueBox fromReader(rsf reader) {
        return new SingleValueBox(reader.E(reader.a()));
    }

    @Override
    public int getType() {
        return 1852994675;
    }
}
