/*
 * Value adapter whose read and write always throw NullPointerException, on every call.
 */
package unnamed;

public final class UnimplementedAdapter extends ValueAdapter {
    @Override
    public final Object read(ValueReader jsonReader) {
        throw null;
    }

    @Override
    public final void write(ValueWriter jsonWriter, Object value) {
        throw null;
    }
}
