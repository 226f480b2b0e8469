/*
 * Abstracts clearing a field, or copying it from a source object, by object and offset; two shared
 * implementations are built once and handed out by the static getters.
 */
package unnamed;

public abstract class FieldCopyAccessor {
    public static final FieldCopyAccessor UNSAFE_ACCESSOR = new UnsafeAccessor(null);
    public static final FieldCopyAccessor SAFE_ACCESSOR = new RepeatedFieldMerger(null);

    public abstract void clearField(Object target, long offset);
    public abstract void copyField(Object target, Object source, long offset);

    public FieldCopyAccessor(AccessorMarker marker) {}

    public static FieldCopyAccessor getUnsafeAccessor() {
        return UNSAFE_ACCESSOR;
    }

    public static FieldCopyAccessor getSafeAccessor() {
        return SAFE_ACCESSOR;
    }
}
