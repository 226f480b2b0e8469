package unnamed;

public abstract class MemoryAccessor {
    public static final MemoryAccessor UNSAFE_ACCESSOR = new UnsafeAccessor(null);
    public static final MemoryAccessor SAFE_ACCESSOR = new RepeatedFieldMerger(null);

    public abstract void clearField(Object target, long offset);
    public abstract void copyField(Object target, Object source, long offset);

    public MemoryAccessor(AccessorMarker marker) {}

    public static MemoryAccessor getUnsafeAccessor() {
        return UNSAFE_ACCESSOR;
    }

    public static MemoryAccessor getSafeAccessor() {
        return SAFE_ACCESSOR;
    }
}
