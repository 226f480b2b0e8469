/*
 * Adds a ValueConverter to a class-pair entry whose parent receives null as its third argument.
 */
package unnamed;

public final class ConvertingEntry extends ClassPairEntry {
    public final ValueConverter converter;

    public ConvertingEntry(Class cls, Class cls2, ValueConverter converter, byte[] bArr) {
        super(cls, cls2, null);
        this.converter = converter;
    }
}
