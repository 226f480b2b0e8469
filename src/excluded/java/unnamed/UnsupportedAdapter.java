package unnamed;

public final class UnsupportedAdapter extends ValueAdapter {
    // Always fails with a NullPointerException.
    @Override
    public final Object read(final ValueReader reader) {
        throw null;
    }

    // Always fails with a NullPointerException.
    @Override
    public final void write(final ValueWriter writer, final Object value) {
        throw null;
    }
}
