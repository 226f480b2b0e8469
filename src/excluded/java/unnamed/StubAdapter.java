/*
 * ValueAdapter whose read and write both throw NullPointerException via throw null, so neither
 * returns normally.
 */
package unnamed;

public final class StubAdapter extends ValueAdapter {
    @Override
    public final Object read(ValueReader reader) {
        throw null;
    }

    @Override
    public final void write(ValueWriter writer, Object value) {
        throw null;
    }
}
