package unnamed;

/** Both operations always throw a {@link NullPointerException}. */
public final class NoOpTypeAdapter extends ValueAdapter {
    /**
     * Neither method reads its arguments before throwing, so null arguments make no difference.
     */
    @Override // unnamed.ValueAdapter
    public final void write(ValueWriter writer, Object value) {
        throw null;
    }

    @Override // unnamed.ValueAdapter
    public final Object read(ValueReader reader) {
        throw null;
    }
}
